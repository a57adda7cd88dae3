/*
 * Effects that OtpViewModel sends to the screen once: a failure message, going back with a token,
 * or dismissal.
 */
package com.calrivik.android.ui.otp

import com.calrivik.android.ui.base.Effect

sealed class OtpEffect : Effect {
    class ShowFail(val title: String?, val message: String?, val isWrongPassword: Boolean) :
        OtpEffect()

    class GoToBack(val token: String) : OtpEffect()
    data object GoTo3D : OtpEffect()
    data object Dismiss : OtpEffect()
}
