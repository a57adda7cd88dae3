/*
 * A reducer that stores the sales agreement text from a Content result, using an empty string when
 * the content is null.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.domain.usecase.GetSalesAgreementUseCase

internal class SalesAgreementContentReducer(
    private val viewModel: OrderDetailViewModel,
    private val contentState: GetSalesAgreementUseCase.GetSalesAgreementState.Content
) : ((OrderDetailState) -> OrderDetailState) {
    override fun invoke(state: OrderDetailState): OrderDetailState {
        // The copy is made from viewModel.currentState, not from the state parameter.
        return viewModel.currentState.copy(
            salesAgreement = contentState.content ?: ""
        )
    }
}
