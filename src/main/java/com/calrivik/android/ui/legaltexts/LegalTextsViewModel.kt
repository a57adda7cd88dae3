/*
 * Turns the screen's events into work. Back becomes a GoToBack effect, and each row click becomes
 * a fixed type key passed to loadAgreement. loadAgreement launches in viewModelScope, returns
 * early while isLoading is set, and otherwise hands the key and this ViewModel to
 * LegalTextsLoader.
 */
package com.calrivik.android.ui.legaltexts

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class LegalTextsViewModel @Inject constructor(
    val agreementPolicyUseCase: GetAgreementPolicyUseCase,
) : BaseViewModel<LegalTextsEvent, LegalTextsState, LegalTextsEffect>() {

    /**
     * Starts idle, so the isLoading guard in loadAgreement never drops the first tap.
     */
    override fun setInitialState() = LegalTextsState(
        isLoading = false
    )

    /**
     * Each click event maps to one fixed key, for example RightOfWithdrawalClicked loads
     * "withdrawal". Keys do not follow the event names, so a new row needs its key added here.
     */
    override fun handleEvents(event: LegalTextsEvent) {
        when (event) {
            LegalTextsEvent.Back -> setEffect { LegalTextsEffect.GoToBack }
            is LegalTextsEvent.CancellationReturnPolicyClicked -> loadAgreement("refundAgreement")
            is LegalTextsEvent.MembershipAgreementClicked -> loadAgreement("membershipAgreement")
            is LegalTextsEvent.DistanceSalesContractClicked -> loadAgreement("distantSalesAgreement")
            is LegalTextsEvent.PreliminaryInformationFormClicked -> loadAgreement("preInformationForm")
            is LegalTextsEvent.ClarificationClicked -> loadAgreement("clarificationText")
            is LegalTextsEvent.ExplicitConsentClicked -> loadAgreement("explicitConsent")
            is LegalTextsEvent.RightOfWithdrawalClicked -> loadAgreement("withdrawal")
            is LegalTextsEvent.PersonalDataProtectionClicked -> loadAgreement("personalData")
            is LegalTextsEvent.OccupationalHealthAndSafetyPolicyClicked -> loadAgreement("occupationalHealth")
            is LegalTextsEvent.EnvironmentalPolicyClicked -> loadAgreement("environmentSafety")
            is LegalTextsEvent.ClarificationCustomerInformationClicked -> loadAgreement("clarificationTextCustomerInfo")
            is LegalTextsEvent.KurbanSalesPolicyClicked -> loadAgreement("kurbanSalesProxy")
            is LegalTextsEvent.KurbanFatwaPolicyClicked -> loadAgreement("kurbanFatwa")
            is LegalTextsEvent.KurbanExplicitConsentPolicyClicked -> loadAgreement("kurbanExplicitConsent")
            is LegalTextsEvent.KurbanClarificationPolicyClicked -> loadAgreement("kurbanClarificationText")
        }
    }

    @VisibleForTesting
    internal fun testGetAgreementType(type : String): Job {
        return loadAgreement(type)
    }

    private fun loadAgreement(type : String) = viewModelScope.launch {
        // A tap that arrives while isLoading is true is dropped, not queued.
        if (currentState.isLoading) return@launch
        // The loader sets loading before the request and clears it with every result, so a failed
        // request does not block later taps.
        LegalTextsLoader(this@LegalTextsViewModel, type).load()
    }
}
