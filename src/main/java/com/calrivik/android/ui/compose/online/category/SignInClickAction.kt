/*
 * Zero-argument callback that forwards a sign-in click to onEvent as OnSignInClick.
 */
package com.calrivik.android.ui.compose.online.category

internal class SignInClickAction(private val onEvent: (OnlineCategoriesEvent) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onEvent(OnlineCategoriesEvent.OnSignInClick)
    }
}
