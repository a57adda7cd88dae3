/*
 * Controls a challenge run through begin, sendCode, reset and cancel; Factory.create returns
 * ChallengeQueue when the challenge can auto-complete and DirectChallengeManager otherwise, both
 * via getOrCreate.
 */
package com.zaltevo.engage.core.challenge

interface ChallengeController {

    class Factory {

        companion object {
            fun create(challenge: IChallenge): ChallengeController
            {
                return if (challenge.canAutoCompleteChallenge()) {
                    ChallengeQueue.getOrCreate(challenge)
                } else {
                    DirectChallengeManager.getOrCreate(challenge)
                }
            }
        }
    }

    fun begin(phoneNumber: String, callback: EngageRegistrationHandler)
    fun sendCode(code: String)
    fun reset()
    fun cancel()
}
