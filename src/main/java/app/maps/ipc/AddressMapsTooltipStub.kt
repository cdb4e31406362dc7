/*
 * Handles transaction code 1 by hiding the map tooltip, lifting the pin and showing its shadow,
 * which undoes what the idle handler sets. The incoming int is read and discarded, and the parcel
 * is then checked for leftover data before any view is touched. The fragment comes from this
 * object's MapEventListener callback host. Codes other than 1 return false.
 */
package app.maps.ipc

import android.os.Parcel
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binder.BinderStub
import app.maps.listener.MapEventListener
import app.parcel.ParcelHelper
import app.utils.AppUtilsFacade as AppUtils
import com.calteza.ui.address.maps.AddressMapsFragment

abstract class AddressMapsTooltipStub(descriptor: String?, version: Int) : BinderStub(descriptor, version) {
    final override fun handleTransaction(code: Int, data: Parcel, reply: Parcel): Boolean {
        when (code) {
            // Camera started moving: hide the tooltip and raise the pin
            1 -> {
                // The value must be consumed so the following check sees a fully read parcel, but
                // it has no effect on the result.
                data.readInt()
                ParcelHelper.enforceNoDataAvail(data)
                val mapsTools = (this as MapEventListener).callback.host
                val listener = mapsTools.options.provider
                if (listener != null) {
                    val fragment = listener as AddressMapsFragment
                    val tooltipImageView = fragment.binding.tooltipImageView
                    // Stops any running tooltip animation before the view is set to GONE, which
                    // also takes it out of layout.
                    AppUtils.stopAnimation(tooltipImageView)
                    fragment.binding.tooltipImageView.visibility = View.GONE
                    val params = fragment.binding.pinView.layoutParams as ConstraintLayout.LayoutParams
                    // 90 dp here against the idle handler's 50 dp holds the pin 40 dp higher while
                    // the map moves.
                    params.bottomMargin = AppUtils.dpToPx(90)
                    fragment.binding.pinView.layoutParams = params
                    fragment.binding.pinShadowView.visibility = View.VISIBLE
                }
                reply.writeNoException()
                return true
            }
            else -> return false
        }
    }
}
