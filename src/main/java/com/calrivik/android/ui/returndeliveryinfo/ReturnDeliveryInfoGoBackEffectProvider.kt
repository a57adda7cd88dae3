package com.calrivik.android.ui.returndeliveryinfo

/**
 * Effect provider used when the user requests navigation back from the return delivery info screen.
 *
 * Usage: Provided as a lambda to [ReturnDeliveryInfoViewModel.setEffect].
 */
internal class ReturnDeliveryInfoGoBackEffectProvider private constructor() : (() -> ReturnDeliveryInfoEffect) {

    override fun invoke(): ReturnDeliveryInfoEffect {
        return ReturnDeliveryInfoEffect.GoToBack
    }

    companion object {
        /**
         * One shared instance serves every caller because the effect carries no data. The private
         * constructor keeps callers on it.
         */
        val instance: ReturnDeliveryInfoGoBackEffectProvider = ReturnDeliveryInfoGoBackEffectProvider()
    }

}
