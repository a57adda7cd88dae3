package com.zaltevo.engage.core.challenge

/**
 * A callback interface for unregistration results.
 */
interface EngageUnregistrationHandler {

    /**
     * Invoked if an unregistration attempt succeeded.
     *
     * @param number The phone number that was successfully unregistered.
     */
    fun onUnregistrationSuccess(number: String)

    /**
     * Invoked if an unregistration attempt failed.
     *
     * @param number  The phone number that failed to unregister.
     * @param error A classification of why the unregistration failed.
     */
    fun onUnregistrationFailure(number: String, error: EngageUnregistrationError)

}
