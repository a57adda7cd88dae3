// Stand-in for the unserved Firebase In-App Messaging SDK (com.google.firebase.inappmessaging).
package com.google.firebase.inappmessaging

import com.google.firebase.Firebase

/**
 * In-app messaging: campaigns are shown when their trigger event is raised. No campaign service is
 * reachable here, so a triggered event is recorded and shows nothing.
 */
class FirebaseInAppMessaging private constructor() {
    private val events = java.util.concurrent.CopyOnWriteArrayList<String>()

    /** The events raised so far, oldest first. */
    val triggeredEvents: List<String> get() = events.toList()

    fun triggerEvent(eventName: String) {
        events.add(eventName)
    }

    companion object {
        private val instance = FirebaseInAppMessaging()

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = instance
    }
}

val Firebase.inAppMessaging: FirebaseInAppMessaging
    get() = FirebaseInAppMessaging.getInstance()
