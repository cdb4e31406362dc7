/*
 * Collects styleable attribute-id arrays as public static constants for code that reads styled
 * attributes. Most of them point at the generated R.styleable arrays, while layoutAttrs and
 * textAttrs are written out as literal id lists.
 */
package app.di;

import com.calteza.donersepeti.R;

/** Attribute id arrays for reading styled attributes. */
public abstract class StyleAttrs {
  public static final int[] shapeAttrs = R.styleable.AppButton;
  public static final int[] colorAttrs = R.styleable.AppCardView;
  public static final int[] sizeAttrs = R.styleable.AppImageView;
  public static final int[] paddingAttrs = R.styleable.AppProgressBar;
  public static final int[] gradientAttrs = R.styleable.AppTextView;
  public static final int[] layoutAttrs = {
    2130903105, 2130903252, 2130903460, 2130903508, 2130903709, 2130903862
  };
  public static final int[] textAttrs = {
    2130903997, 2130903998, 2130903999, 2130904000, 2130904001, 2130904002
  };
  public static final int[] strokeAttrs = R.styleable.RatingView;
}
