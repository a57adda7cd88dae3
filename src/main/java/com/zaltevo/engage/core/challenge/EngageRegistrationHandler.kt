package com.zaltevo.engage.core.challenge

/**
 * A callback interface for initialization and registration results.
 */
interface EngageRegistrationHandler {

    /**
     * Invoked when the SDK has successfully initialized and is ready to use.
     *
     * @param userNumber A properly formatted phone number for the current user previously verified
     */
    fun onInitializationSuccess(userNumber: String?)

    /**
     * Invoked if a registration attempt succeeded.
     *
     * @param userNumber A properly formatted phone number for the current user. This will
     * be a phone number that was previously verified, or the phone number that was
     * verified in this successful registration attempt.
     */
    fun onRegistrationSuccess(userNumber: String)

    /**
     * Invoked if a registration attempt failed.
     *
     * @param phoneNumber The phone number that failed to register.
     * @param error A classification of why the registration
     * failed.
     */
    fun onRegistrationFailure(phoneNumber: String, error: EngageRegistrationError)

}
