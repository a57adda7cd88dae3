/*
 * Forwards every EventTracker call to the injected PlusInterface with the same contact and event
 * values.
 */
package com.cyrizo.a101.app.utils.event

import com.cyrizo.a101.app.integration.PlusInterface
import javax.inject.Inject

class EventTrackerImpl @Inject constructor(private val plusInterface: PlusInterface) : EventTracker {

    override fun clearContact() {
        plusInterface.clearContact()
    }

    override fun setContact(contactFieldId: Int, contactFieldValue: String) {
        plusInterface.setContact(contactFieldId, contactFieldValue)
    }

    override fun trackEvent(eventName: String, eventAttributes: Map<String, String>?) {
        // A null map stays null through the safe call; otherwise toMutableMap passes on a new copy
        // rather than the caller's map.
        plusInterface.trackCustomEvent(eventName, eventAttributes?.toMutableMap())
    }

}
