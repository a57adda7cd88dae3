/*
 * Defers building a ShowError effect, built from the Error state's throwable, until it is invoked.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.domain.usecase.GetWebHomeUseCase

class ShowErrorEffectProvider(
    private val error: GetWebHomeUseCase.GetWebHomeState.Error,
) : () -> HomeEffect {
    override fun invoke(): HomeEffect = HomeEffect.ShowError(error.throwable)
}
