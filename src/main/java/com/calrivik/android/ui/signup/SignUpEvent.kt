/*
 * Lists every action the sign-up screen can report as a SignUpEvent subtype; because the hierarchy
 * is sealed, a when over it can cover each case without an else branch.
 */
package com.calrivik.android.ui.signup

import androidx.compose.runtime.internal.StabilityInferred
import com.calrivik.android.ui.base.Event

sealed class SignUpEvent : Event{
    @StabilityInferred(parameters = 1)
    class DateSelected(val serverDate: String?, val serverDateUI: String?): SignUpEvent()
    @StabilityInferred(parameters = 1)
    class OnSignUpButtonClicked(
        val firstName: String,
        val lastName: String,
        val email: String,
        val gender: String?,
        val membershipAndExplicitConsent: Boolean,
        val electronicMailPermission: Boolean,
        val tomPayElectronicMessage: Boolean
    ) : SignUpEvent()
    @StabilityInferred(parameters = 1)
    class OnCommercialElectronicMessageAgreementClicked(val title: String): SignUpEvent()
    @StabilityInferred(parameters = 1)
    class OnMembershipClicked(val title: String): SignUpEvent()
    @StabilityInferred(parameters = 1)
    class ExplicitConsentClicked(val title: String): SignUpEvent()
    @StabilityInferred(parameters = 1)
    class OnClarificationClicked(val title: String): SignUpEvent()
    @StabilityInferred(parameters = 1)
    class OnTomPayElectronicMessageClarificationClicked(val title: String): SignUpEvent()
    @StabilityInferred(parameters = 1)
    class OnTomPayElectronicMessageExplicitConsentClicked(val title: String): SignUpEvent()
    @StabilityInferred(parameters = 1)
    data object OnDatePickerClicked: SignUpEvent()
    @StabilityInferred(parameters = 1)
    data object BackClicked: SignUpEvent()
}
