/*
 * Builds a ShowFail effect from the title and message of a Fail use case state.
 */
package com.calrivik.android.ui.ordertracking

import com.calrivik.android.domain.usecase.AddCourierNoteUseCase

class ShowFailEffectFactory(
    private val fail: AddCourierNoteUseCase.UpdateRatingState
) : () -> OrderTrackingEffect {
    override fun invoke(): OrderTrackingEffect {
        // Any other state makes this cast throw, so only a Fail may be passed.
        val failState = fail as AddCourierNoteUseCase.UpdateRatingState.Fail
        return OrderTrackingEffect.ShowFail(failState.title, failState.message)
    }
}
