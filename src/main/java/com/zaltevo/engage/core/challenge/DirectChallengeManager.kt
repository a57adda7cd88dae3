/*
 * Passes each call straight to the challenge with no queue. begin starts at once and sendCode ends
 * with the code, while reset and cancel do nothing, so overlapping begins all reach the challenge.
 */
package com.zaltevo.engage.core.challenge

import org.koin.core.annotation.Single

@Single
internal class DirectChallengeManager(private val challenge: IChallenge) : ChallengeController {

    companion object {
        private var instance: DirectChallengeManager? = null

        fun getOrCreate(challenge: IChallenge) : DirectChallengeManager {
            if (instance == null)
                instance = DirectChallengeManager(challenge)

            return instance!!
        }
    }
    override fun reset() {}

    override fun sendCode(code: String) {
        challenge.endWithCode(code)
    }

    override fun begin(number: String, handler: EngageRegistrationHandler) {
        challenge.startChallenge(number, handler)
    }

    override fun cancel() {}
}
