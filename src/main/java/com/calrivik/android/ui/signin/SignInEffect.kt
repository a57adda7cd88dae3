/*
 * One-shot effects that the sign-in view model sends to the screen: navigation, error and fail
 * messages, and the without-sign-in option.
 */
package com.calrivik.android.ui.signin

import com.calrivik.android.ui.base.Effect

sealed class SignInEffect : Effect {

    class GoToVerify(val otpDuration: Int, val isRegisteredUser: Boolean) : SignInEffect()

    class ShowError(val throwable: Throwable?) : SignInEffect()

    /**
     * Of the classes with fields, only ShowFail is a data class, so it compares by value.
     */
    data class ShowFail(val title: String? = null, val message: String?, val goToHome: Boolean) :
        SignInEffect()

    class GoToInAppBrowser(val title: String, val content: String?) : SignInEffect()

    data object OnWithoutSignInClicked : SignInEffect()

    data object GoToHome : SignInEffect()

    data object HideWithoutSignIn : SignInEffect()

    data object Back: SignInEffect()
}
