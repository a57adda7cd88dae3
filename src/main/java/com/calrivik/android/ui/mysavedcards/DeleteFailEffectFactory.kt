/*
 * Builds a ShowFail effect from a failed delete's title and message, making a new effect on each
 * call.
 */
package com.calrivik.android.ui.mysavedcards

import com.calrivik.android.domain.usecase.DeleteCardUseCase

class DeleteFailEffectFactory(private val failState: DeleteCardUseCase.DeleteCardState.Fail) : () -> MySavedCardsEffect {

    override operator fun invoke(): MySavedCardsEffect {
        return MySavedCardsEffect.ShowFail(failState.title, failState.message)
    }
}
