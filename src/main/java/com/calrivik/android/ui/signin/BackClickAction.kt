/*
 * Forwards a back click to the view model as SignInEvent.Back.
 */
package com.calrivik.android.ui.signin

internal class BackClickAction(private val fragment: SignInFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(SignInEvent.Back)
    }
}
