package com.zaltevo.engage.core.challenge

/**
 * Classifies why a number change (re-identification) attempt failed.
 */
enum class EngageNumberChangeError {
    /** The number change request timed out. */
    TIMEOUT,

    /** An internal server error occurred. */
    INTERNAL_ERROR,

    /** The old phone number is not registered. */
    OLD_NUMBER_NOT_REGISTERED,
    
    /** The new phone number is already registered. */
    NEW_NUMBER_ALREADY_REGISTERED,

    /** An unknown error occurred. */
    UNKNOWN,

}
