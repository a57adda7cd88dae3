package com.zaltevo.engage.core.challenge

/**
 * Reported through EngageRegistrationHandler.onRegistrationFailure together with the phone number
 * that failed.
 */
enum class EngageRegistrationError() {

    INVALID_CODE, // PIN code was incorrect

    INVALID_NUMBER, // Phone number failed to be a correct type

    TIMEOUT, // Registration request timed out

    RATE_LIMITED, // The app has been rate limited

    INTERNAL_ERROR, // Internal error

    UNKNOWN, // All other errors

    RESTRICTED, // Reg/Unreg not permitted in current runtime environment

}
