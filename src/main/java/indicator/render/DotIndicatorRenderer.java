/*
 * Draws one indicator dot on a canvas at the stored centerX/centerY, taking radius, stroke width,
 * scale factor, colours and the dot's own position from the DotConfig held by activeDot. drawDots
 * does nothing while normalDot is null, and otherwise expects activeDot and its config to be set.
 * The colour depends on whether currentPage equals the configured position, and the scale and
 * paint depend on the animation type.
 */
package indicator.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import config.DotConfig;

import dots.Dot;
import dots.DotStyle;
import dots.ScaleAnimator;

import pageindicator.AnimationType;

public final class DotIndicatorRenderer {
    public Dot activeDot;
    public DotStyle normalDot;
    public DotStyle selectedDot;
    public Dot nextDot;
    public DotStyle previousDot;
    public Dot fillDot;
    public ScaleAnimator scaleAnimator;
    public DotStyle scaleDot;
    public DotStyle inactiveColorDot;
    public DotStyle activeColorDot;
    public int currentPage;
    public int centerX;
    public int centerY;

    public final void drawDots(Canvas canvas, boolean selectedItem) {
        Paint paint;
        if (this.normalDot != null) {
            Dot dot = this.activeDot;
            int page = this.currentPage;
            int x = this.centerX;
            int y = this.centerY;
            DotConfig dotConfig = (DotConfig) dot.config;
            float radius = dotConfig.radius;
            int strokeWidth = dotConfig.strokeWidth;
            float scaleFactor = dotConfig.scaleFactor;
            int color = dotConfig.selectedColor;
            int unselectedColor = dotConfig.unselectedColor;
            int position = dotConfig.position;
            AnimationType animationType = dotConfig.getAnimationType();
            // The scale factor survives only for SCALE with an unselected item or SCALE_DOWN with
            // a selected one; every other case resets it to 1.0. Example: radius 6, scaleFactor
            // 1.5, SCALE, selectedItem false gives a drawn radius of 9.
            if ((animationType != AnimationType.SCALE || selectedItem) && (animationType != AnimationType.SCALE_DOWN || !selectedItem)) {
                scaleFactor = 1.0f;
            }
            float scaledRadius = radius * scaleFactor;
            if (page != position) {
                color = unselectedColor;
            }
            // Under FILL a dot that is not the current page is drawn with the stroke paint as an
            // outline, and its stroke width is set on each draw before the colour.
            if (animationType == AnimationType.FILL && page != position) {
                paint = (Paint) dot.strokePaint;
                paint.setStrokeWidth(strokeWidth);
            } else {
                paint = (Paint) dot.paint;
            }
            paint.setColor(color);
            canvas.drawCircle(x, y, scaledRadius, paint);
        }
    }
}
