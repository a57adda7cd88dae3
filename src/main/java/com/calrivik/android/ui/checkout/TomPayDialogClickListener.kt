/*
 * Handles the TomPay bottom sheet's buttons: the positive button opens the state's TomPay deep
 * link only when it is non-null and non-empty, and dismissing sends TomPayDismiss to the
 * fragment's view model.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.common.extensions.openDeepLink

class TomPayDialogClickListener(
    private val fragment: CheckoutFragment,
    private val bottomSheet: TomPayBottomSheet
) :
    TomPayBottomSheet.OnDialogClickListener {
    override fun onPositiveButtonClick() {
        fragment.viewModel.state.value.deepLinkTomPay?.let { deepLink ->
            if (deepLink.isNotEmpty()) {
                bottomSheet.context?.openDeepLink(deepLink)
            }
        }
    }

    override fun onDismiss() {
        fragment.viewModel.setEvent(CheckoutEvent.TomPayDismiss)
    }
}
