/*
 * Sends SignInEvent.OnWithoutSignInClicked to the fragment's view model on click and ignores the
 * clicked view.
 */
package com.calrivik.android.ui.signin

import android.view.View

internal class WithoutSignInClickAction(
    private val fragment: SignInFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.setEvent(SignInEvent.OnWithoutSignInClicked)
    }
}
