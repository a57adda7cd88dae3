/*
 * Supplies the single CheckoutEffect.GoTo3D object as an effect factory. The companion holds one
 * shared factory instance, so callers can reuse it.
 */
package com.calrivik.android.ui.checkout

internal class GoTo3DEffectFactory : () -> CheckoutEffect.GoTo3D {
    override fun invoke(): CheckoutEffect.GoTo3D {
        return CheckoutEffect.GoTo3D
    }

    companion object {
        val goTo3DEffect: () -> CheckoutEffect.GoTo3D = GoTo3DEffectFactory()
    }
}
