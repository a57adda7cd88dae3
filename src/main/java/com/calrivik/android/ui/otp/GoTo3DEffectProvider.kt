/*
 * Supplies the constant GoTo3D effect through one shared instance, because the private constructor
 * allows no others.
 */
package com.calrivik.android.ui.otp

class GoTo3DEffectProvider private constructor() : () -> OtpEffect {
    override fun invoke(): OtpEffect {
        return OtpEffect.GoTo3D
    }

    companion object {
        val goTo3DInstance = GoTo3DEffectProvider()
    }

}
