/*
 * Declares calls for contact setup and named custom events with optional string attributes.
 */
package com.cyrizo.a101.app.utils.event

interface EventTracker {
    fun clearContact()
    fun setContact(contactFieldId: Int, contactFieldValue: String)
    fun trackEvent(eventName: String, eventAttributes: Map<String, String>?)
}
