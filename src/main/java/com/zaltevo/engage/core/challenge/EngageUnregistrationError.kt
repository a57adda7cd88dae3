package com.zaltevo.engage.core.challenge

/**
 * Passed to EngageUnregistrationHandler.onUnregistrationFailure together with the number that
 * failed to unregister.
 */
enum class EngageUnregistrationError {

    TIMEOUT, // Unregistration request timed out

    INTERNAL_ERROR, // Internal server error

    // Connection issues/network failure
    NETWORK_FAILURE,

    NOT_REGISTERED, // No registration was found for this number

    UNKNOWN, // All other errors

    RESTRICTED, // Reg/Unreg not permitted in current runtime environment

}
