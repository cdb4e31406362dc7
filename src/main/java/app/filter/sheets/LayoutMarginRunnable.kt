/*
 * Sets the coordinator's bottom margin to the measured height of a view, then asks the container
 * to lay out again. BottomSheetShowListener posts it after adding a button bar. Both kind branches
 * run the same steps.
 */
package app.filter.sheets

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

class LayoutMarginRunnable(
    private val coordinator: CoordinatorLayout?,
    private val view: View,
    private val container: FrameLayout?,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The cast throws if the coordinator is null or its layout params are not margin
                // params.
                val params = coordinator?.layoutParams as ViewGroup.MarginLayoutParams
                // Measuring with UNSPECIFIED on both axes gives the view's natural size, free of
                // parent limits; a bar that wants 56 px yields a 56 px margin.
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                params.bottomMargin = view.measuredHeight
                // The margin is changed on the existing params object, which alone does not
                // trigger a new layout, so a layout pass is requested afterwards.
                container?.requestLayout()
            }

            else -> {
                val params = coordinator?.layoutParams as ViewGroup.MarginLayoutParams
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                params.bottomMargin = view.measuredHeight
                container?.requestLayout()
            }
        }
    }
}
