/*
 * State reducer that opens the policy-detail dialog.
 */
package com.calrivik.android.ui.compose.a101hadi

import com.calrivik.android.domain.usecase.GetPolicyDetailUseCase

/**
 * Seçilen politikanın başlığı ve içeriğiyle detay dialog'unu açan reducer.
 */
class PolicyDetailReducer(val title: String, val successState: GetPolicyDetailUseCase.PolicyDetailState.Success) :
    (Any?) -> Any? {
    /**
     * The as cast throws ClassCastException for anything but A101HadiViewState. The pair joins the
     * title passed in with the content of the Success state.
     */
    override fun invoke(currentState: Any?): Any {
        return (currentState as A101HadiViewState).copy(
            showSelectedPolicyDetailDialog = true,
            selectedPolicyContent = Pair(title, successState.content)
        )
    }
}
