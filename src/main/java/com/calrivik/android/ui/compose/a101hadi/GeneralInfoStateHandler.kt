/*
 * Turns a general-info result into two policy lists and the dialog flags on the view state. On
 * Success, each of the five agreement fields that is not null adds its PolicyItem to policies, and
 * a true value also adds it to acceptedPolicies. Error and Fail first set
 * showUpdatedPoliciesDialog to false. Both lists belong to the caller and are appended to without
 * being cleared, so handling a second Success with the same handler adds duplicate entries.
 */
package com.calrivik.android.ui.compose.a101hadi

import com.calrivik.android.data.remote.model.output.PolicyItem
import com.calrivik.android.domain.usecase.GetGeneralInfoUseCase

/**
 * Genel bilgi durumuna göre politika listelerini doldurur ve ardından
 * ekran durumunu günceller.
 */
class GeneralInfoStateHandler(
    val viewModel: A101HadiViewModel,
    val policies: MutableList<PolicyItem>,
    val acceptedPolicies: MutableList<PolicyItem>
) {
    /**
     * For Error or Fail the final setState still runs, so it sets showUpdatedPoliciesDialog again
     * from whatever acceptedPolicies already holds and replaces the false set just before.
     */
    suspend fun handleState(state: GetGeneralInfoUseCase.GeneralInfoState) {
        when (state) {
            is GetGeneralInfoUseCase.GeneralInfoState.Error -> viewModel.setState { copy(showUpdatedPoliciesDialog = false) }
            is GetGeneralInfoUseCase.GeneralInfoState.Fail -> viewModel.setState { copy(showUpdatedPoliciesDialog = false) }
            is GetGeneralInfoUseCase.GeneralInfoState.Success -> {
                // Example: false adds MembershipAgreement to policies only, true adds it to both
                // lists, and null adds it to neither. The four blocks below follow the same rule,
                // and their fixed order sets the order of the lists.
                if (state.membershipAgreement != null) {
                    policies.add(PolicyItem.MembershipAgreement)
                    if (state.membershipAgreement == true) {
                        acceptedPolicies.add(PolicyItem.MembershipAgreement)
                    }
                }
                if (state.clarificationAgreement != null) {
                    policies.add(PolicyItem.ClarificationAgreement)
                    if (state.clarificationAgreement == true) {
                        acceptedPolicies.add(PolicyItem.ClarificationAgreement)
                    }
                }
                if (state.communicationExplicitConsentAgreement != null) {
                    policies.add(PolicyItem.CommunicationExplicitConsentAgreement)
                    if (state.communicationExplicitConsentAgreement == true) {
                        acceptedPolicies.add(PolicyItem.CommunicationExplicitConsentAgreement)
                    }
                }
                if (state.explicitConsentAgreement != null) {
                    policies.add(PolicyItem.ExplicitConsentAgreement)
                    if (state.explicitConsentAgreement == true) {
                        acceptedPolicies.add(PolicyItem.ExplicitConsentAgreement)
                    }
                }
                if (state.tomPayClarificationAgreement != null) {
                    policies.add(PolicyItem.TomPayClarificationAgreement)
                    if (state.tomPayClarificationAgreement == true) {
                        acceptedPolicies.add(PolicyItem.TomPayClarificationAgreement)
                    }
                }
            }

            else -> Unit
        }
        // This runs for every state, after the branch above, so the dialog flag reflects whatever
        // acceptedPolicies holds now.
        // The dialog shows only while some policy is still to be accepted.
        viewModel.setState {
            // acceptedPolicies feeds both updatedPolicies and the flag. For example, one true
            // agreement gives a one-item list and showUpdatedPoliciesDialog = true.
            copy(
                updatedPolicies = acceptedPolicies,
                showUpdatedPoliciesDialog = acceptedPolicies.isNotEmpty(),
                allPolicies = policies
            )
        }
    }
}
