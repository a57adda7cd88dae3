package com.calrivik.android.ui.returndeliveryinfo

import com.calrivik.android.domain.usecase.ReturnProductsUseCase

/**
 * Effect provider used when the return submission use case returns an error state.
 *
 * This effect carries the underlying [error] cause to allow the UI
 * to display an appropriate error message.
 */
internal class ReturnProductsErrorEffectProvider(private val error: ReturnProductsUseCase.ReturnProductsState.Error) : (() -> ReturnDeliveryInfoEffect) {

    override fun invoke(): ReturnDeliveryInfoEffect {
        // No dialog flag is passed, so the effect's default applies, unlike the slot-loading
        // error.
        return ReturnDeliveryInfoEffect.ShowError(error.throwable)
    }

}
