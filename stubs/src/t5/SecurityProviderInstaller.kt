// Bridge: Play services' ProviderInstaller.installIfNeeded under the name the decompiled code gives it.
package t5

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import t4.ProviderInstallException
import t4.RepairableProviderException

object SecurityProviderInstaller {
    @JvmStatic
    @Throws(ProviderInstallException::class, RepairableProviderException::class)
    fun install(context: Context) {
        // ProviderInstaller throws these Play services exceptions itself; this stub wraps each in
        // a t4 exception.
        try {
            ProviderInstaller.installIfNeeded(context)
        } catch (e: GooglePlayServicesRepairableException) {
            throw RepairableProviderException(e)
        } catch (e: GooglePlayServicesNotAvailableException) {
            throw ProviderInstallException(e)
        }
    }
}
