/*
 * Holds the restaurant detail screen's views: title, subtitle and info text, a scroll view, two
 * dividers, a footer, and add, remove, call, map, share, close and confirm buttons. All fourteen
 * fields are final and assigned once in the constructor, so the references stay fixed for the
 * binding's lifetime.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppDivider;
import com.calteza.ui.views.AppTextView;

public final class RestaurantDetailBinding {
  public final AppButton addButton;

  public final AppButton callButton;

  public final AppButton closeButton;

  public final AppTextView footerView;

  public final AppTextView infoView;

  public final AppButton mapButton;

  public final AppButton confirmButton;

  public final AppButton shareButton;

  public final NestedScrollView scrollView;

  public final AppTextView subtitleView;

  public final AppTextView titleView;

  public final AppDivider topDivider;

  public final AppDivider bottomDivider;

  public final AppButton removeButton;

  /**
   * The parameters are not in field order: for example, addButton comes before the dividers and
   * titleView is last. Callers must follow this signature.
   */
  public RestaurantDetailBinding(ConstraintLayout layout, AppButton addButton,
      AppDivider topDivider, AppDivider bottomDivider, AppTextView footerView,
      AppButton callButton, AppButton closeButton, AppTextView infoView, AppButton mapButton,
      AppButton confirmButton, AppButton shareButton, AppTextView subtitleView,
      AppButton removeButton, NestedScrollView scrollView, AppTextView titleView) {
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.scrollView = scrollView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.infoView = infoView;
    this.addButton = addButton;
    this.removeButton = removeButton;
    this.callButton = callButton;
    this.mapButton = mapButton;
    this.shareButton = shareButton;
    this.closeButton = closeButton;
    this.footerView = footerView;
    this.confirmButton = confirmButton;
  }
}
