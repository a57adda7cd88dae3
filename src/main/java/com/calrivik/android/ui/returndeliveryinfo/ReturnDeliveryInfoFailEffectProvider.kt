package com.calrivik.android.ui.returndeliveryinfo

import com.calrivik.android.domain.usecase.AvailableReturnSlotsUseCase

/**
 * Effect provider used when slot retrieval returns a [AvailableReturnSlotsUseCase.AvailableReturnSlotState.Fail] state.
 *
 * The [fail] payload contains the title and message values that are passed on to the UI.
 */
internal class ReturnDeliveryInfoFailEffectProvider(
    private val fail: AvailableReturnSlotsUseCase.AvailableReturnSlotState.Fail
) : (() -> ReturnDeliveryInfoEffect) {

    override fun invoke(): ReturnDeliveryInfoEffect {
        // Title and message pass through unchanged, and the dialog flag is set just as in the slot
        // error case.
        return ReturnDeliveryInfoEffect.ShowFail(fail.title, fail.message, shouldClose = true)
    }

}
