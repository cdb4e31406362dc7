// Bridge: the parcelable type that Play services' SafeParcelableSerializer reads from an intent
// extra (R8's v4.c_2), used by AppUtils.getParcelableExtraBytes.
package v4

typealias c_2 = android.os.Parcelable
