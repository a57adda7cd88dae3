/*
 * User actions that the sign-in screen sends to its view model. Only the sign-in click carries
 * data, the phone number.
 */
package com.calrivik.android.ui.signin

import com.calrivik.android.ui.base.Event

sealed class SignInEvent : Event {

    class OnSignInButtonClicked(val phoneNumber: String) : SignInEvent()

    data object OnWithoutSignInClicked : SignInEvent()

    data object OnClarificationClicked : SignInEvent()

    data object Back : SignInEvent()
}
