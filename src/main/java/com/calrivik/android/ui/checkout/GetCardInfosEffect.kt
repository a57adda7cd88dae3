/*
 * Singleton supplier that always yields the card-info effect.
 */
package com.calrivik.android.ui.checkout

object GetCardInfosEffect : () -> CheckoutEffect {
    override fun invoke(): CheckoutEffect = CheckoutEffect.GetCardInfos
}
