/*
 * Applies each emitted MyPersonalInfoState to the fragment's views, and opens the agreement policy
 * page when the state asks for it. The loading indicator is updated on every emission. Field
 * values and their initial copies are written only once loading has finished.
 */
package com.calrivik.android.ui.mypersonalinfo

import androidx.navigation.fragment.findNavController

import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.util.Session

import kotlinx.coroutines.flow.FlowCollector

class MyPersonalInfoStateCollector(
    private val fragment: MyPersonalInfoFragment
) : FlowCollector<MyPersonalInfoState> {

    override suspend fun emit(value: MyPersonalInfoState) {
        fragment.setLoadingState(value.isLoading)
        // While loading, the previous field values stay on screen.
        if (!value.isLoading) {
            fragment.initialName = value.name
            fragment.binding.etName.setInputText(value.name)
            fragment.initialSurname = value.lastName
            fragment.binding.etSurname.setInputText(value.lastName)
            fragment.initialEmail = value.email
            fragment.binding.etEmail.setInputText(value.email)
            // Compares the field's text, read back after it is set, with the email recorded one
            // line earlier.
            fragment.binding.etEmail.setIsEmailButtonVisible(
                fragment.binding.etEmail.getText() == fragment.initialEmail
            )
            fragment.binding.etEmail.setEmailValidArea(Session.isEmailValid)
            // A null birthday leaves the previous initial and current birthday unchanged. The
            // server date is converted only for display.
            value.birthday?.let {
                fragment.initialBirthday = it
                fragment.birthday = it
                fragment.binding.etBirthday.setInputText(Util.convertServerToUiDate(it))
            }

            fragment.binding.etMsisdn.setInputText(
                Util.getFormattedMsisdn(fragment.requireContext(), value.msisdn)
            )

            // A null gender leaves the radio buttons untouched. "male" clicks the man button, and
            // any other value clicks the woman button. performClick also runs any click listeners.
            value.gender?.let {
                fragment.initialGender = it
                if (it == "male") {
                    fragment.binding.radioButtonMan.performClick()
                } else {
                    fragment.binding.radioButtonWoman.performClick()
                }
            }
        }
        // This runs whether or not the state is loading.
        if (value.isShowAgreementPolicyDialog == true) {

            // dialogShown and the flag are mutated on the emitted instance itself. Clearing the
            // flag after navigating keeps the same instance from opening the page again if it is
            // emitted once more. A null policy opens the page with empty content and an empty
            // title.
            value.dialogShown = true

            val direction =
                MyPersonalInfoFragmentDirections.globalToInAppBrowser(
                    null,
                    value.agreementPolicy?.content ?: ""
                ).setTitle(value.agreementPolicy?.title ?: "")

            fragment.findNavController().navigateSafe(direction)
            value.isShowAgreementPolicyDialog = false
        }
    }
}
