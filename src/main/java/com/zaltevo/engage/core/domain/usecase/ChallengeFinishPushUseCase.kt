/*
 * Checks a challenge push's version and, for version "1" only, runs the challenge-complete use
 * case on the calling thread with the push's code.
 */
package com.zaltevo.engage.core.domain.usecase

import android.content.Context
import com.zaltevo.engage.core.domain.model.PushMessage
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single

@Single(binds = [ChallengeFinishPushUseCase::class])
internal class ChallengeFinishPushUseCase(
    private val challengeCompleteUseCase: ChallengeCompleteUseCase,
) : UseCase<ChallengeFinishPushUseCase.ChallengeFinishPushParams, Unit>() {
    override fun execute(params: ChallengeFinishPushParams) {
        // The literal comes first, so a null version is rejected like any other unknown version.
        if ("1" != params.pushMessage.version) {
            L.e("challenge version is unknown. Cannot complete the challenge. Given version: ${params.pushMessage.version}")
            return
        }

        L.v("Got challenge finish push. Calling finish challenge")
        val challengeCompleteParams = ChallengeCompleteUseCase.ChallengeCompleteParams(params.pushMessage.code)
        // A null code still gets this far; the complete use case logs it and stops.
        challengeCompleteUseCase.execute(challengeCompleteParams)
    }

    class ChallengeFinishPushParams(context: Context, internal val pushMessage: PushMessage.ChallengeMessage)
}
