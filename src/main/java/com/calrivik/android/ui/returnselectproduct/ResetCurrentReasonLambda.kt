/*
 * A no-argument callback holding one SelectedReasonModel; invoking it sends ResetCurrentReason
 * with only that model's product id, so the reason itself is not passed on.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.ui.returnselectreason.SelectedReasonModel

class ResetCurrentReasonLambda(
    private val fragment: ReturnSelectProductFragment,
    private val selectedReason: SelectedReasonModel,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(ReturnSelectProductEvent.ResetCurrentReason(selectedReason.productId))
    }
}
