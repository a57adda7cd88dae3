/*
 * Turns the general info result into two policy lists. On Success, each of the five agreement
 * flags is checked in a fixed order. A non-null flag adds its PolicyItem to policyItems, and a
 * true flag also adds it to acceptedPolicies. Both lists belong to the caller and are only
 * appended to, never cleared, so a second call with the same success repeats every entry. Error
 * and Fail push only their error states and leave the lists as they are.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.data.remote.model.output.PolicyItem
import com.calrivik.android.domain.usecase.GetGeneralInfoUseCase
import com.calrivik.android.ui.compose.a101hadi.SetStateReducer

class PolicyAgreementsLoader(
    private val viewModel: DashboardViewModel,
    private val policyItems: MutableList<PolicyItem>,
    private val acceptedPolicies: MutableList<PolicyItem>
) {

    suspend fun onGeneralInfoState(stateValue: GetGeneralInfoUseCase.GeneralInfoState) {
        when (stateValue) {
            is GetGeneralInfoUseCase.GeneralInfoState.Error -> {
                viewModel.setState(DashboardStateLambda.ViewStateErrorCleared)
            }
            is GetGeneralInfoUseCase.GeneralInfoState.Fail -> {
                viewModel.setState(DashboardStateLambda.ViewStateErrorSet)
            }
            is GetGeneralInfoUseCase.GeneralInfoState.Success -> {
                val success = stateValue
                val membershipAgreement = success.membershipAgreement
                // For example, membership true, clarification false and the rest null gives
                // policyItems [MembershipAgreement, ClarificationAgreement] and acceptedPolicies
                // [MembershipAgreement]. A null flag leaves that agreement out of both lists.
                if (membershipAgreement != null) {
                    policyItems.add(PolicyItem.MembershipAgreement)
                    val membershipAgreement2 = success.membershipAgreement
                    if (membershipAgreement2 == true) {
                        acceptedPolicies.add(PolicyItem.MembershipAgreement)
                    }
                }
                val clarificationAgreement = success.clarificationAgreement
                if (clarificationAgreement != null) {
                    policyItems.add(PolicyItem.ClarificationAgreement)
                    val clarificationAgreement2 = success.clarificationAgreement
                    if (clarificationAgreement2 == true) {
                        acceptedPolicies.add(PolicyItem.ClarificationAgreement)
                    }
                }
                val communicationExplicitConsentAgreement = success.communicationExplicitConsentAgreement
                if (communicationExplicitConsentAgreement != null) {
                    policyItems.add(PolicyItem.CommunicationExplicitConsentAgreement)
                    val communicationExplicitConsentAgreement2 = success.communicationExplicitConsentAgreement
                    if (communicationExplicitConsentAgreement2 == true) {
                        acceptedPolicies.add(PolicyItem.CommunicationExplicitConsentAgreement)
                    }
                }
                val explicitConsentAgreement = success.explicitConsentAgreement
                if (explicitConsentAgreement != null) {
                    policyItems.add(PolicyItem.ExplicitConsentAgreement)
                    val explicitConsentAgreement2 = success.explicitConsentAgreement
                    if (explicitConsentAgreement2 == true) {
                        acceptedPolicies.add(PolicyItem.ExplicitConsentAgreement)
                    }
                }
                // TomPay clarification is appended last, so it follows the other four agreements
                // whenever it is present.
                val tomPayClarificationAgreement = success.tomPayClarificationAgreement
                if (tomPayClarificationAgreement != null) {
                    policyItems.add(PolicyItem.TomPayClarificationAgreement)
                    val tomPayClarificationAgreement2 = success.tomPayClarificationAgreement
                    if (tomPayClarificationAgreement2 == true) {
                        acceptedPolicies.add(PolicyItem.TomPayClarificationAgreement)
                    }
                }
            }
        }
        // This runs after every branch. Error and Fail therefore also hand the lists, unchanged
        // and in their current order, to SetStateReducer together with the value 1.
        viewModel.setState(SetStateReducer(acceptedPolicies, policyItems, 1))
    }
}
