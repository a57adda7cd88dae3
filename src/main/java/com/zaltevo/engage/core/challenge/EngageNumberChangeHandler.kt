package com.zaltevo.engage.core.challenge

/**
 * A callback interface for number change (re-identification) results.
 */
interface EngageNumberChangeHandler {

    /**
     * Invoked when a phone number change succeeds.
     */
    fun onNumberChangeSuccess()

    /**
     * Invoked when a phone number change fails.
     *
     * @param error A classification of why the change failed.
     */
    fun onNumberChangeFailure(error: EngageNumberChangeError)

}
