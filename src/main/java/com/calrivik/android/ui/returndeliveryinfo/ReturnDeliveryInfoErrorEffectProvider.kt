package com.calrivik.android.ui.returndeliveryinfo

import com.calrivik.android.domain.usecase.AvailableReturnSlotsUseCase

/**
 * Effect provider used when slot retrieval returns an [AvailableReturnSlotsUseCase.AvailableReturnSlotState.Error] state.
 *
 * It carries the original [error] cause so the UI can display an appropriate error message,
 * with the "dialog" flag set.
 */
internal class ReturnDeliveryInfoErrorEffectProvider(
    private val error: AvailableReturnSlotsUseCase.AvailableReturnSlotState.Error
) : (() -> ReturnDeliveryInfoEffect) {

    override fun invoke(): ReturnDeliveryInfoEffect {
        // Slot-loading errors are shown as a dialog, while the submission error provider leaves
        // the dialog flag at its default.
        return ReturnDeliveryInfoEffect.ShowError(error.throwable, shouldClose = true)
    }

}
