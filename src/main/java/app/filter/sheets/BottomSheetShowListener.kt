/*
 * When a bottom sheet dialog is shown, inflates a button bar, pins it to the bottom of the sheet's
 * container and wires its buttons to the owning dialog. Kind 0 builds the filter bar for a
 * FilterFragment, and any other kind builds the rating bar for a RatingDialog. After adding the
 * bar, it posts a LayoutMarginRunnable. That runnable gives the coordinator a bottom margin equal
 * to the bar's measured height, so the coordinator's content ends above the bar.
 */
package app.filter.sheets

import android.content.DialogInterface
import android.widget.Button
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.action.ColorTokens
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calteza.donersepeti.R
import com.calteza.ui.base.BaseBottomSheetDialog
import com.calteza.ui.home.filter.FilterFragment
import com.calteza.ui.order.rating.RatingDialog
import util.RatingDialogClickListener

class BottomSheetShowListener(
    private val bottomSheetDialog: BottomSheetDialog,
    private val owner: BaseBottomSheetDialog,
    private val kind: Int
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        when (kind) {
            0 -> {
                // These casts throw if owner or the dialog interface does not match the type
                // expected for this kind.
                val fragment = owner as FilterFragment
                val sheet = di as BottomSheetDialog
                val coordinator = sheet.findViewById<CoordinatorLayout>(R.id.coordinator)
                val container = sheet.findViewById<FrameLayout>(R.id.container)
                val root = bottomSheetDialog.layoutInflater.inflate(R.layout.view_filters_buttons, null)
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 80 is Gravity.BOTTOM,
                // so the bar spans the width and sits at the container's bottom edge.
                root.layoutParams = FrameLayout.LayoutParams(-1, -2).apply {
                    gravity = 80
                }
                container?.addView(root)
                root.setBackgroundColor(ColorTokens.background)
                // The non-null assertions throw if the inflated layout lacks either button.
                root.findViewById<Button>(R.id.filter_button)!!.setOnClickListener {
                    fragment.onFilterClick(it)
                }
                root.findViewById<Button>(R.id.reset_button)!!.setOnClickListener {
                    fragment.onResetClick(it)
                }
                // Posting defers measuring until the queued message runs, after the bar has been
                // added to the container.
                root.post(LayoutMarginRunnable(coordinator, root, container, 0))
            }

            else -> {
                val dialog = owner as RatingDialog
                val sheet = di as BottomSheetDialog
                val coordinator = sheet.findViewById<CoordinatorLayout>(R.id.coordinator)
                val container = sheet.findViewById<FrameLayout>(R.id.container)
                val root = bottomSheetDialog.layoutInflater.inflate(R.layout.view_rating_buttons, null)
                root.layoutParams = FrameLayout.LayoutParams(-1, -2).apply {
                    gravity = 80
                }
                container?.addView(root)
                root.setBackgroundColor(ColorTokens.background)
                // The submit button is stored on the dialog as closeButton, given a
                // RatingDialogClickListener and left disabled here.
                dialog.closeButton = root.findViewById(R.id.submit_button)
                val button = dialog.closeButton
                button?.setOnClickListener(RatingDialogClickListener(dialog, 1))
                val close = dialog.closeButton
                close?.isEnabled = false
                root.post(LayoutMarginRunnable(coordinator, root, container, 1))
            }
        }
    }
}
