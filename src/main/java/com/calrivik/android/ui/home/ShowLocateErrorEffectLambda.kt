package com.calrivik.android.ui.home

import com.calrivik.android.domain.usecase.LocateWithChannelsUseCase

/**
 * Wraps the throwable from a failed locate call in a ShowError effect.
 */
class ShowLocateErrorEffectLambda(
    private val errorState: LocateWithChannelsUseCase.LocateState.Error,
) : () -> HomeEffect {
    override fun invoke() = HomeEffect.ShowError(errorState.throwable)
}
