/*
 * A no-argument callback holding one SelectedReasonModel; invoking it sends a GotoPicker event
 * with that model's product id and reason key, both read when invoke runs rather than when the
 * callback is built.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.ui.returnselectreason.SelectedReasonModel

class GotoPickerLambda2(
    private val fragment: ReturnSelectProductFragment,
    private val selectedReason: SelectedReasonModel,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(
            ReturnSelectProductEvent.GotoPicker(
                selectedReason.productId,
                selectedReason.reasonModel.key
            )
        )
    }
}
