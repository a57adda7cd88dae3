/*
 * Builds a ShowSuccess effect from the rating-update Success state's title and message; it serves
 * as the factory that RatingStateHandler passes to setEffect.
 */
package com.calrivik.android.ui.orderrate

import com.calrivik.android.domain.usecase.UpdateRatingUseCase

class SuccessEffectFactory(
    private val successState: UpdateRatingUseCase.UpdateRatingState.Success,
) : () -> OrderRateEffect {

    override fun invoke(): OrderRateEffect =
        OrderRateEffect.ShowSuccess(
            title = successState.title,
            message = successState.message,
        )
}
