/*
 * Supplies the GoToBack effect as a lambda for the view model's setEffect.
 */
package com.calrivik.android.ui.orderrate

object GoToBackEffectFactory : () -> OrderRateEffect {
    override fun invoke(): OrderRateEffect {
        return OrderRateEffect.GoToBack
    }
}
