/*
 * Builds a ShowError effect from the throwable carried by an Error use case state.
 */
package com.calrivik.android.ui.ordertracking

import com.calrivik.android.domain.usecase.AddCourierNoteUseCase

class ShowErrorEffectFactory(
    private val error: AddCourierNoteUseCase.UpdateRatingState
) : () -> OrderTrackingEffect {
    override fun invoke(): OrderTrackingEffect {
        // Any other state makes this cast throw, so only an Error may be passed.
        val errState = error as AddCourierNoteUseCase.UpdateRatingState.Error
        return OrderTrackingEffect.ShowError(errState.throwable)
    }
}
