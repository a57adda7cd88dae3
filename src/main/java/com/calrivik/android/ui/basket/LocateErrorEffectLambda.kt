/*
 * Builds a ShowError basket effect from a locate error's throwable when invoked.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.domain.usecase.LocateWithChannelsUseCase.LocateState

internal class LocateErrorEffectLambda(e: LocateState.Error) : Function0<BasketEffect> {
    private val locateState: LocateState = e

    /**
     * The cast cannot fail, since the field is only set from an Error.
     */
    override fun invoke(): BasketEffect =
        BasketEffect.ShowError((locateState as LocateState.Error).throwable)
}
