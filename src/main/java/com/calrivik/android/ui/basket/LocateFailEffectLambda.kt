/*
 * Builds a ShowFail basket effect from a locate failure's title and message when invoked.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.domain.usecase.LocateWithChannelsUseCase.LocateState

internal class LocateFailEffectLambda(fail: LocateState.Fail) : Function0<BasketEffect> {
    private val locateState: LocateState = fail

    override fun invoke(): BasketEffect {
        // The cast cannot fail, since the field is only set from a Fail.
        val fail = (locateState as LocateState.Fail)
        return BasketEffect.ShowFail(fail.title, fail.message)
    }
}
