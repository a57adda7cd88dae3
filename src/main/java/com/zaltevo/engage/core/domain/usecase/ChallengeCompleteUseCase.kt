/*
 * Finishes a challenge by handing its code to the challenge controller, or logs an error and drops
 * the request when the code is null.
 */
package com.zaltevo.engage.core.domain.usecase

import com.zaltevo.engage.core.challenge.ChallengeController
import com.zaltevo.engage.core.util.log.L
import org.koin.core.annotation.Single

@Single(binds = [ChallengeCompleteUseCase::class])
internal class ChallengeCompleteUseCase(private val reg: ChallengeController) :
    UseCase<ChallengeCompleteUseCase.ChallengeCompleteParams, Unit>() {
    override fun execute(params: ChallengeCompleteParams) {

        if (params.code == null) {
            L.e("Can't finish registration due to null code")
            return
        }

        // The null check above smart-casts code to non-null here.
        reg.sendCode(params.code)
    }

    class ChallengeCompleteParams(val code: String?)
}
