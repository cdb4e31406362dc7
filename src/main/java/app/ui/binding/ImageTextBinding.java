/*
 * Holds a root view and the icon and label views inside it; the three final fields are set once by
 * the constructor.
 */
package app.ui.binding;

import android.view.View;

import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

public final class ImageTextBinding {
  public final AppImageView iconView;

  public final View rootView;

  public final AppTextView labelView;

  public ImageTextBinding(View rootView, AppImageView iconView, AppTextView labelView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelView = labelView;
  }
}
