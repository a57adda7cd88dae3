/*
 * Defers building a ShowFail effect, built from the Fail state's title and message, until it is
 * invoked.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.domain.usecase.GetWebHomeUseCase

class ShowFailEffectProvider(
    private val fail: GetWebHomeUseCase.GetWebHomeState.Fail,
) : () -> HomeEffect {
    override fun invoke(): HomeEffect = HomeEffect.ShowFail(fail.title, fail.message)
}
