/*
 * Wraps a home Error state; invoking it builds a ShowError effect that carries that state's
 * throwable.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.domain.usecase.GetHomeUseCase

class ShowErrorEffect(private val state: GetHomeUseCase.GetHomeState.Error): Function0<HomeEffect.ShowError> {
    override fun invoke(): HomeEffect.ShowError {
        return HomeEffect.ShowError(state.throwable)
    }
}
