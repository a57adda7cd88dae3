/*
 * Turns a clarification click into SignInEvent.OnClarificationClicked on the fragment's view
 * model.
 */
package com.calrivik.android.ui.signin

internal class ClarificationClickAction(
    private val fragment: SignInFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(SignInEvent.OnClarificationClicked)
    }
}
