// Bridge: Play services' provider-install exceptions under the names the decompiled code gives
// them; each carries the Play services exception it stands for.
package t4

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

class ProviderInstallException(cause: GooglePlayServicesNotAvailableException) : Exception(cause)

class RepairableProviderException(cause: GooglePlayServicesRepairableException) : Exception(cause)
