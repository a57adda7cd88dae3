/*
 * Sends an OnMembershipClicked event to the view model, using the membership text supplied at
 * construction as its title.
 */
package com.calrivik.android.ui.signup

class MembershipClickHandler(
    private val fragment: SignUpFragment,
    private val membership: String
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.setEvent(
            SignUpEvent.OnMembershipClicked(
                title = membership
            )
        )
    }
}
