package com.calrivik.android.ui.mydeliveryinfo

import com.calrivik.android.domain.usecase.AvailableSlotsUseCase

/**
 * Builds the error effect for a failed slot request.
 */
class ShowErrorEffectLambda(
    private val error: AvailableSlotsUseCase.AvailableReturnSlotState.Error,
) : () -> MyDeliveryInfoEffect {
    /**
     * Passes the error's throwable through as is; no message is built here.
     */
    override fun invoke(): MyDeliveryInfoEffect = MyDeliveryInfoEffect.ShowError(error.throwable)
}
