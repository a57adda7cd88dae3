/*
 * Always yields CheckoutEffect.GoTo3D and takes no input; use the shared instance.
 */
package com.calrivik.android.ui.checkout

class GoTo3DEffect2 : () -> CheckoutEffect {
    companion object {
        val instance = GoTo3DEffect2()
    }

    override fun invoke(): CheckoutEffect {
        return CheckoutEffect.GoTo3D
    }
}
