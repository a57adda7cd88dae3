package com.calrivik.android.ui.orderdetail

import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.showPopup

class OrderCancelDialogClickListener(
    private val fragment: OrderDetailFragment,
    private val effect: OrderDetailEffect,
    private val viewModel: OrderDetailViewModel
) : DialogFragmentWithSpinner.OnDialogClickListener {
    override fun onPositiveButtonClick(key: String) {
        with(fragment) {
            fragment.showPopup(
                startImage = R.drawable.ic_80_question,
                title = resString(resId = R.string.cancel_order_warning_title),
                desc = resString(resId = (effect as OrderDetailEffect.ShowOrderCancelPopup).popupDescResId),
                buttonText2 = resString(R.string.give_up_capital),
                buttonText1 = resString(R.string.yes_i_am_sure),
                onButtonClick1 = CancelOrderAction(viewModel, key)
            )
        }
    }

    override fun termsOfReturnButtonListener() {
        viewModel.setEvent(OrderDetailEvent.OnCBClicked(fragment.resString(R.string.cancellation_return_policy)))
    }
}
