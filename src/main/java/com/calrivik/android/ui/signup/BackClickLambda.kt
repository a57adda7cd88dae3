/*
 * Sends the back-clicked event to the fragment's view model when invoked.
 */
package com.calrivik.android.ui.signup

class BackClickLambda(private val fragment: SignUpFragment) : () -> Unit{

    override fun invoke() {
        fragment.viewModel.setEvent(SignUpEvent.BackClicked)
    }

}
