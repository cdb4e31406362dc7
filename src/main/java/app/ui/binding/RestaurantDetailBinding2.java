/*
 * Abstract base for a restaurant row binding. It holds the row's views and three bindable values:
 * the RestaurantDetailModel and the nullable isFavoriteValue and isOpenValue flags, which a
 * subclass reads in its bind pass. The constructor only stores the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.item.RestaurantDetailModel;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

public abstract class RestaurantDetailBinding2 extends androidx.databinding.e_2 {
  public RestaurantDetailModel model;

  /**
   * Nullable; RestaurantItemBinding treats null the same as false.
   */
  public Boolean isFavoriteValue;

  public Boolean isOpenValue;

  public final LinearLayout container;

  public final AppCardView card;

  public final View divider;

  /**
   * topList and bottomList are separate RecyclerViews; the subclass decides which item list goes
   * into each.
   */
  public final RecyclerView topList;

  public final RecyclerView bottomList;

  public final AppCompatImageView logo;

  public final AppTextView titleText;

  public final AppTextView subtitleText;

  public RestaurantDetailBinding2(View view, LinearLayout container, AppCardView card,
      View divider, RecyclerView topList, RecyclerView bottomList, AppCompatImageView logo,
      AppTextView titleText, AppTextView subtitleText) {
    super(0, view, null);
    this.container = container;
    this.card = card;
    this.divider = divider;
    this.topList = topList;
    this.bottomList = bottomList;
    this.logo = logo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
