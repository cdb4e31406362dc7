// Bridge: GoogleApiClient's ConnectionCallbacks (g_2) and OnConnectionFailedListener (h_2) under
// R8's names, for the client-builder signature in app/utils/AppUtils.kt.
package com.google.android.gms.common.api

typealias g_2 = GoogleApiClient.ConnectionCallbacks
typealias h_2 = GoogleApiClient.OnConnectionFailedListener
