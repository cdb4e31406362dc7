/*
 * Abstract base that holds the views of a restaurant header card (a button inside its container, a
 * RecyclerView and two texts) together with the RestaurantDetailModel for a subclass to bind. The
 * constructor only stores the views it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.item.RestaurantDetailModel;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

public abstract class RestaurantHeaderBinding extends androidx.databinding.e_2 {
  public RestaurantDetailModel model;

  public final AppButton button;

  public final LinearLayout buttonContainer;

  public final AppCardView card;

  public final RecyclerView list;

  public final AppTextView titleText;

  public final AppTextView subtitleText;

  public RestaurantHeaderBinding(View view, AppButton button, LinearLayout buttonContainer,
      AppCardView card, RecyclerView list, AppTextView titleText, AppTextView subtitleText) {
    super(0, view, null);
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.card = card;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
