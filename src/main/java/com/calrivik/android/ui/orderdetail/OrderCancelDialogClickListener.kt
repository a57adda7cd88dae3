/*
 * Handles the buttons of the order-cancel dialog. The positive button opens a second confirmation
 * popup built from the ShowOrderCancelPopup effect, and the terms link sends the return-policy
 * text to the view model.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.showPopup

class OrderCancelDialogClickListener(
    private val fragment: OrderDetailFragment,
    private val effect: OrderDetailEffect,
    private val viewModel: OrderDetailViewModel
) : DialogFragmentWithSpinner.OnDialogClickListener {
    /**
     * The effect must be a ShowOrderCancelPopup or the cast throws. Confirming runs
     * CancelOrderAction with this key.
     */
    override fun onPositiveButtonClick(key: String) {
        with(fragment) {
            fragment.showPopup(
                R.drawable.ic_80_question,
                title = resString(R.string.cancel_order_warning_title),
                desc = resString((effect as OrderDetailEffect.ShowOrderCancelPopup).popupDescResId),
                leftButtonText = resString(R.string.give_up_capital),
                rightButtonText = resString(R.string.yes_i_am_sure),
                rightSideButtonListener = CancelOrderAction(viewModel, key)
            )
        }
    }

    override fun termsOfReturnButtonListener() {
        viewModel.setEvent(OrderDetailEvent.OnCBClicked(fragment.resString(R.string.cancellation_return_policy)))
    }
}
