package com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc

import com.calrivik.android.ui.productdetail.ProductDetailStateCollector3

internal class UiStateCollectingLambda(
    private val fragment: A101PlusLegalDocApprovalFragment
) {
    suspend fun invokeSuspend() {
        // collect suspends as long as the flow keeps emitting, so launch this separately.
        fragment.viewModel.uiState.collect(ProductDetailStateCollector3(fragment, 17));
    }
}
