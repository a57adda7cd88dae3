/*
 * Turns the rating use case's Error result into a ShowError effect carrying its throwable.
 */
package com.calrivik.android.ui.orderrate

import com.calrivik.android.domain.usecase.UpdateRatingUseCase

class ShowErrorEffectFactory(private val error: UpdateRatingUseCase.UpdateRatingState.Error) : () -> OrderRateEffect {
    override fun invoke(): OrderRateEffect {
        return OrderRateEffect.ShowError(error.throwable)
    }
}
