/*
 * Handles transaction code 1 by resetting the address map pin and starting a geocode job for the
 * camera's current target. The fragment is reached through this object's MapCameraListener
 * callback host and that host's options provider, so a concrete subclass must also be a
 * MapCameraListener. Any other code returns false and leaves the reply untouched.
 */
package app.maps.ipc

import android.os.Parcel
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.address.maps.GeocodeLatLngJob
import app.binder.BinderStub
import app.maps.listener.MapCameraListener
import app.utils.AppUtilsFacade as AppUtils
import com.calteza.model.LatLng
import com.calteza.ui.address.maps.AddressMapsFragment
import kotlinx.coroutines.launch

abstract class AddressMapsFragmentStub(descriptor: String?, version: Int) : BinderStub(descriptor, version) {
    final override fun handleTransaction(code: Int, data: Parcel, reply: Parcel): Boolean {
        when (code) {
            // Camera became idle: lower the pin and geocode the new map centre
            1 -> {
                // The cast throws ClassCastException if the concrete subclass is not a
                // MapCameraListener.
                val mapsTools = (this as MapCameraListener).callback.host
                val listener = mapsTools.options.provider
                // With no provider, nothing on screen changes, but the transaction still writes no
                // exception and reports success.
                if (listener != null) {
                    val fragment = listener as AddressMapsFragment
                    val params = fragment.binding.pinView.layoutParams as ConstraintLayout.LayoutParams
                    // 50 dp is the resting margin. The tooltip stub raises the pin to 90 dp while
                    // the camera moves, so switching back here drops the pin by 40 dp.
                    params.bottomMargin = AppUtils.dpToPx(50)
                    fragment.binding.pinView.layoutParams = params
                    fragment.binding.pinShadowView.visibility = View.INVISIBLE
                    val map = fragment.mapsTools.googleMap
                    // A null map gives no coordinate and so no geocode job, but the pin is still
                    // lowered and the shadow hidden.
                    val latLng = if (map == null) {
                        null
                    } else {
                        LatLng(map.cameraPosition.target.latitude, map.cameraPosition.target.longitude)
                    }
                    if (latLng != null) {
                        val viewModel = fragment.viewModel
                        // The job runs in the view model's scope, so it keeps going after this
                        // call returns and stops only when that scope is cancelled.
                        viewModel.viewModelScope.launch { GeocodeLatLngJob(viewModel, latLng).run() }
                    }
                }
                reply.writeNoException()
                return true
            }
            else -> return false
        }
    }
}
