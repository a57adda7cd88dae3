/*
 * Click callback that forwards the delete-account agreement tap to the fragment's view model as an
 * event.
 */
package com.calrivik.android.ui.mypersonalinfo

class DeleteAccountAgreementClick(
    private val fragment: MyPersonalInfoFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(
            event = MyPersonalInfoEvent.DeleteAccountAgreementClicked
        )
    }
}
