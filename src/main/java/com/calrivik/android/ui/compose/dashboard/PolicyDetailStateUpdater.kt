/*
 * Opens the policy detail dialog by setting its flag and storing the product id paired with the
 * fetched content. A null content becomes an empty string.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.GetPolicyDetailUseCase

class PolicyDetailStateUpdater(
    private val productId: String,
    private val policyDetail: GetPolicyDetailUseCase.PolicyDetailState.Success
) : Function1<DashboardViewState, DashboardViewState> {

    override fun invoke(current: DashboardViewState): DashboardViewState {
        val fullText = policyDetail.content
        return current.copy(showSelectedPolicyDetailDialog = true, selectedPolicyContent = Pair(productId, fullText.orEmpty()))
    }
}
