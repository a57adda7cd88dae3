/*
 * Click callback that sends a DeleteAccountClicked event to the fragment's view model, with no
 * arguments.
 */
package com.calrivik.android.ui.mypersonalinfo

class DeleteAccountClick(private val fragment: MyPersonalInfoFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(
            event = MyPersonalInfoEvent.DeleteAccountClicked
        )
    }
}
