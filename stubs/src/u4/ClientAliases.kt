// Bridge: Play services' ClientSettings (g_2) and Api.Client (j_2) under R8's names, for the
// client-builder signature in app/utils/AppUtils.kt.
package u4

typealias g_2 = com.google.android.gms.common.internal.ClientSettings
typealias j_2 = com.google.android.gms.common.api.Api.Client
