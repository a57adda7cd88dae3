/*
 * Reads the whole sign-up form, meaning name, surname, email, gender and the three checkbox
 * states, and sends it to the view model as one OnSignUpButtonClicked event.
 */
package com.calrivik.android.ui.signup

import android.view.View
import com.calrivik.android.data.util.Session

class SignUpButtonClickHandler(
    private val fragment: SignUpFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.viewModel.setEvent(
            SignUpEvent.OnSignUpButtonClicked(
                firstName = fragment.binding.etName.getText(),
                lastName = fragment.binding.etSurname.getText(),
                email = fragment.binding.etEmail.getText(),
                gender = fragment.getGender(),
                membershipAndExplicitConsent = fragment.binding.chkMembership.isChecked(),
                electronicMailPermission = fragment.binding.chkElectronicMail.isChecked(),
                tomPayElectronicMessage = fragment.binding.chkTomPayElectronicMessage.isChecked()
            )
        )

        // The electronic mail checkbox state is also written to the shared Session object, and
        // this happens only after the event has been dispatched.
        Session.chkElectronicMail = fragment.binding.chkElectronicMail.isChecked()
    }
}
