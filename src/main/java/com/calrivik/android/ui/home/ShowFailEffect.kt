/*
 * Wraps a home Fail state; invoking it builds a ShowFail effect from that state's title and
 * message.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.domain.usecase.GetHomeUseCase

class ShowFailEffect(private val failState: GetHomeUseCase.GetHomeState.Fail) :
    Function0<HomeEffect.ShowFail> {
    override fun invoke(): HomeEffect.ShowFail {
        return HomeEffect.ShowFail(failState.title, failState.message)
    }
}
