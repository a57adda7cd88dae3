package com.calrivik.android.ui.mydeliveryinfo

import com.calrivik.android.domain.usecase.AvailableSlotsUseCase

/**
 * Builds the fail effect carrying the title and message of the slot response.
 */
class ShowFailEffectLambda(
    private val fail: AvailableSlotsUseCase.AvailableReturnSlotState.Fail,
) : () -> MyDeliveryInfoEffect {
    /**
     * Title and message are forwarded exactly as given, with no defaulting applied here.
     */
    override fun invoke(): MyDeliveryInfoEffect = MyDeliveryInfoEffect.ShowFail(fail.title, fail.message)
}
