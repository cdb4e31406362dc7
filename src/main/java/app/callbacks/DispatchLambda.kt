/*
 * Picks one of several behaviours from the integer kind fixed at construction, applied to an
 * untyped target that is cast to whatever type that kind expects. For each kind, invoke either
 * returns a value derived from the target or hands off to applyEffect. The values are a datastore
 * file, a navigation inflater or controller, the target itself, or the peer certificates of a
 * Handshake. applyEffect switches on the same kind a second time. If the target does not match its
 * kind, including a null target, the call fails at the cast.
 */
package app.callbacks

import android.content.Context

import androidx.datastore.dataStoreFile
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.calteza.ui.address.lookup.AddressLookupFragment
import com.calteza.ui.address.maps.AddressMapsFragment
import com.calteza.ui.address.maps.AddressMapsViewModel
import com.calteza.ui.main.MainActivityViewModel
import com.calteza.ui.order.details.OrderDetailsViewModel
import com.calteza.ui.profile.ProfileViewModel
import com.calteza.ui.restaurant.details.RestaurantDetailsFragment
import com.calteza.ui.views.AppButton

import app.address.maps.SaveAddressJob
import app.common.LocationOptions
import app.flow2.BaseNavActivity
import app.restaurant.details.SearchOpened
import app.ui.binding.AbstractProductItemBinding
import databinding.FragmentPaymentOtpBinding
import functions.Provider
import okhttp3.Handshake
import otp.ResendCodeBinding
import profile.ProfileRefreshCoroutine
import app.action.IdleState
import app.action.MainDestination

import kotlinx.coroutines.launch

import java.io.File
import java.security.cert.X509Certificate

class DispatchLambda(
    val target: Any?,
    val kind: Int,
) : Provider<Any?>, fe.a_2<Any?> {

    /**
     * b returns exactly what invoke returns, so both entry points give the same result.
     */
    override fun b(): Any? = invoke()

    /**
     * The settings store's file (kinds 0 and 8); DataStoreFactory registers it as the one active
     * store for that file.
     */
    fun resolveFile(): File = (this.target as Context).dataStoreFile("shopapp_datastore")

    override fun invoke(): Any? {
        val target = this.target
        // Kinds 0 and 8 give the same file, and 19 hands back the target unchanged. Any kind not
        // listed, such as 1, 2, 5 to 7 or 20 and above, reaches the Handshake branch.
        return when (this.kind) {
            // Kinds 9 to 18 only run side effects and return Unit.
            0 -> resolveFile()
            3 -> (target as NavController).navInflater
            // The NavHostFragment's NavController, created and restored by the fragment itself.
            4 -> (target as NavHostFragment).navController
            8 -> resolveFile()
            9 -> {
                applyEffect()
                Unit
            }
            10 -> {
                applyEffect()
                Unit
            }
            11 -> {
                applyEffect()
                Unit
            }
            12 -> {
                applyEffect()
                Unit
            }
            13 -> {
                applyEffect()
                Unit
            }
            14 -> {
                applyEffect()
                Unit
            }
            15 -> {
                applyEffect()
                Unit
            }
            16 -> {
                applyEffect()
                Unit
            }
            17 -> {
                applyEffect()
                Unit
            }
            18 -> {
                applyEffect()
                Unit
            }
            19 -> target
            else -> {
                // Fails on any certificate that is not X509.
                (target as Handshake).peerCertificates.map { it as X509Certificate }
            }
        }
    }

    /**
     * Meant for kinds 9 to 18. Any other kind falls into the last branch, which casts the target
     * to RestaurantDetailsFragment.
     */
    fun applyEffect() {
        when (this.kind) {
            9 -> {
                val binding = this.target as AbstractProductItemBinding
                // 8 is View.GONE, so the spinner leaves the layout while the card becomes
                // clickable again.
                binding.progressBar.setVisibility(8)
                binding.cardView.setClickable(true)
            }
            10 -> {
                val frag = this.target as AddressLookupFragment
                (frag.activity as? BaseNavActivity)?.showLoading(true)
                val host =
                    frag.host
                // With a null host the search options are not sent at all.
                host?.accept(frag.searchOptions)
            }
            11 -> {
                val frag = this.target as AddressMapsFragment
                (frag.activity as? BaseNavActivity)?.showLoading(true)
                val host =
                    frag.host
                // The location popup's confirm: asks for the permission and the location services.
                if (host != null) {
                    host.accept(LocationOptions(true, true, true, true))
                }
            }
            12 -> {
                val vm = this.target as AddressMapsViewModel
                // SaveAddressJob is the coroutine body, and viewModelScope cancels it when the
                // view model is cleared.
                vm.viewModelScope.launch(block = SaveAddressJob(vm))
            }
            13 -> {
                val vm = this.target as MainActivityViewModel
                // The cart loads on the view model's scope, so it stops if the view model is
                // cleared.
                vm.viewModelScope.launch { vm.loadCart() }
            }
            14 -> {
                val btn = (this.target as ResendCodeBinding).resendButton
                (btn as AppButton).setVisibility(0)
            }
            15 -> {
                val vm = this.target as OrderDetailsViewModel
                vm.events.n(IdleState)
            }
            16 -> {
                val btn = (this.target as FragmentPaymentOtpBinding).resendButton
                (btn as AppButton).setEnabled(true)
            }
            17 -> {
                val vm = this.target as ProfileViewModel
                vm.viewModelScope.launch { ProfileRefreshCoroutine(vm) }
                // launch returns at once, so this event is built without waiting for the launched
                // coroutine.
                val evt = MainDestination(null)
                vm.events.n(evt)
            }
            else -> {
                val frag = this.target as RestaurantDetailsFragment
                RestaurantDetailsFragment.initialValue
                // Passes SearchOpened as an intent to the fragment's view model.
                frag.getViewModel().handleIntent(SearchOpened.INSTANCE)
            }
        }
    }
}
