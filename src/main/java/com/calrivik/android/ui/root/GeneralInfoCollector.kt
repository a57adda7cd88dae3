/*
 * Turns the general-info load result into root state: error and fail results set their own
 * reducers, while a success records which policies are present and which are flagged. The two
 * caller-supplied lists collect those policies and are then passed to a SetStateReducer, which
 * always runs last.
 */
package com.calrivik.android.ui.root

import com.calrivik.android.data.remote.model.output.PolicyItem
import com.calrivik.android.domain.usecase.GetGeneralInfoUseCase
import com.calrivik.android.ui.compose.a101hadi.SetStateReducer

/**
 * The lists belong to the caller and are only appended here, never cleared, so a second Success on
 * the same lists adds the same items again.
 */
class GeneralInfoCollector(private val viewModel: RootViewModel, private val allPolicies: MutableList<PolicyItem>, private val updatedAgreements: MutableList<PolicyItem>) : suspend (GetGeneralInfoUseCase.GeneralInfoState) -> Unit {
    override suspend fun invoke(generalInfoState: GetGeneralInfoUseCase.GeneralInfoState) {
        // Error and Fail do not return early, so the final setState still runs after their
        // reducer.
        if (generalInfoState is GetGeneralInfoUseCase.GeneralInfoState.Error) {
            viewModel.setState(RootStateReducers.generalInfoError)
        } else if (generalInfoState is GetGeneralInfoUseCase.GeneralInfoState.Fail) {
            viewModel.setState(RootStateReducers.generalInfoFail)
        } else if (generalInfoState is GetGeneralInfoUseCase.GeneralInfoState.Success) {
            generalInfoState.let { generalInfo ->
                generalInfo.membershipAgreement?.let {
                    allPolicies.add(PolicyItem.MembershipAgreement)
                    if (it) updatedAgreements.add(PolicyItem.MembershipAgreement)
                }
                generalInfo.clarificationAgreement?.let {
                    allPolicies.add(PolicyItem.ClarificationAgreement)
                    if (it) updatedAgreements.add(PolicyItem.ClarificationAgreement)
                }
                generalInfo.communicationExplicitConsentAgreement?.let {
                    allPolicies.add(PolicyItem.CommunicationExplicitConsentAgreement)
                    if (it) updatedAgreements.add(PolicyItem.CommunicationExplicitConsentAgreement)
                }
                generalInfo.explicitConsentAgreement?.let {
                    allPolicies.add(PolicyItem.ExplicitConsentAgreement)
                    if (it) updatedAgreements.add(PolicyItem.ExplicitConsentAgreement)
                }
                generalInfo.tomPayClarificationAgreement?.let {
                    allPolicies.add(PolicyItem.TomPayClarificationAgreement)
                    if (it) updatedAgreements.add(PolicyItem.TomPayClarificationAgreement)
                }
            }
        }
        // Runs for every state, so Error and Fail cause two setState calls in this order.
        viewModel.setState(SetStateReducer(allPolicies, updatedAgreements, 3))
    }
}
