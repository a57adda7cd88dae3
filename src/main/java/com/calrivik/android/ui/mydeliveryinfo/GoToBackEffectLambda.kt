package com.calrivik.android.ui.mydeliveryinfo

/**
 * Supplies the back navigation effect.
 */
object GoToBackEffectLambda : () -> MyDeliveryInfoEffect {
    /**
     * Stateless, so one shared object serves every back navigation.
     */
    override fun invoke(): MyDeliveryInfoEffect = MyDeliveryInfoEffect.GoToBack
}
