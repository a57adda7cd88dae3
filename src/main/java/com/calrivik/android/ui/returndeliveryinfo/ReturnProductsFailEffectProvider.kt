package com.calrivik.android.ui.returndeliveryinfo

import com.calrivik.android.domain.usecase.ReturnProductsUseCase

/**
 * Effect provider used when the return submission use case returns a failure state.
 *
 * The [fail] object contains the title and message values that are passed on to the UI.
 */
internal class ReturnProductsFailEffectProvider(private val fail: ReturnProductsUseCase.ReturnProductsState.Fail) : (() -> ReturnDeliveryInfoEffect) {

    override fun invoke(): ReturnDeliveryInfoEffect {
        // As in the error case, the dialog flag is left at the effect's default.
        return ReturnDeliveryInfoEffect.ShowFail(fail.title, fail.message)
    }

}
