// Stand-in: Firebase Cloud Messaging's client (firebase-messaging is not served here), with the one
// member the app calls: the device's push token. FCM gives each install its own random token; this
// one is made on the device, once per process, and handed back as a completed task.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val token: String = UUID.randomUUID().toString()

    fun getToken(): Task<String> = Tasks.forResult(token)

    /** The token, fetched blocking (R8's name for blockingGetToken; DispatchRunnable kind 21). */
    fun a(): String = token

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
