/*
 * Singleton supplier that always yields the go-to-3D effect.
 */
package com.calrivik.android.ui.checkout

object GoTo3DEffect : () -> CheckoutEffect {
    override fun invoke(): CheckoutEffect = CheckoutEffect.GoTo3D
}
