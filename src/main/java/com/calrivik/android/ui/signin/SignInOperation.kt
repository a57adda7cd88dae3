package com.calrivik.android.ui.signin

/**
 * User actions from the sign-in screen, passed to viewModel.onOperation.
 */
sealed class SignInOperation {

    /**
     * When the without sign in is clicked
     */
    data object OnWithoutSignInClicked : SignInOperation()

    /**
     * When the toolbar back is clicked
     */
    data object Back : SignInOperation()
}
