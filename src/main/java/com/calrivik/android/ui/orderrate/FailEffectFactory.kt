/*
 * Wraps a rating-update Fail state as a zero-argument factory that builds a ShowFail effect from
 * the state's title and message.
 */
package com.calrivik.android.ui.orderrate

import com.calrivik.android.domain.usecase.UpdateRatingUseCase

class FailEffectFactory(
    private val failState: UpdateRatingUseCase.UpdateRatingState.Fail,
) : () -> OrderRateEffect {

    override fun invoke(): OrderRateEffect =
        OrderRateEffect.ShowFail(
            title = failState.title,
            message = failState.message,
        )
}
