/*
 * Contract for sending named events with one optional parameter or a list of them, and for setting
 * user properties and screen names.
 */
package com.cyrizo.a101.app.integration

interface FirebaseInterface {
    fun event(eventName: String, parameters: List<Pair<String, Any?>>)
    fun event(eventName: String, parameters: Pair<String, Any?>? = null)
    fun userInformationProperty(property: String?, value: String?)
    fun setScreen(screenName: String, className: String?)
}
