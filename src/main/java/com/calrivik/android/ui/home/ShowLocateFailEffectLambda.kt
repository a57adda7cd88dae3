package com.calrivik.android.ui.home

import com.calrivik.android.domain.usecase.LocateWithChannelsUseCase

/**
 * Forwards the title and message of a locate failure into a ShowFail effect.
 */
class ShowLocateFailEffectLambda(
    private val failState: LocateWithChannelsUseCase.LocateState.Fail,
) : () -> HomeEffect {
    override fun invoke() = HomeEffect.ShowFail(failState.title, failState.message)
}
