/*
 * Supplies the SetCardOptionSelect checkout effect through one shared stateless instance.
 */
package com.calrivik.android.ui.checkout

class CheckoutCardOptionEffectProvider : Function0<CheckoutEffect> {
    override fun invoke(): CheckoutEffect = CheckoutEffect.SetCardOptionSelect

    companion object {
        val instance = CheckoutCardOptionEffectProvider()
    }
}
