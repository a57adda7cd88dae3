package com.cyrizo.a101.app.integration

/**
 * Every method has an empty default body, so implementers override only what they need.
 */
interface PlusEventTracker {

    /**
     * @param contactFieldId Contact identification
     * @param contactFieldValue User identification value
     */
    fun setContact(contactFieldId: Int, contactFieldValue: String) {}

    fun clearContact() {}


    /**
     * @param eventName Name of the event
     * @param eventAttributes a map key-pair value
     */
    fun trackCustomEvent(eventName: String, eventAttributes: MutableMap<String, String>?) {}

}
