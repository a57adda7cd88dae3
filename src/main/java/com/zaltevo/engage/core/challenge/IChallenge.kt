/*
 * Registration challenge contract: start for a number, finish with a code, query auto-completion.
 */
package com.zaltevo.engage.core.challenge

interface IChallenge {
    fun startChallenge(forNumber: String, registrationHandler: EngageRegistrationHandler?)
    fun endWithCode(code: String)
    fun canAutoCompleteChallenge(): Boolean
}
