/*
 * Sends the scroll_qrcode_product event once, using a view model flag that outlives the view;
 * after the flag is set, a later scroll detaches this listener from the list given by the lambda.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode

import androidx.recyclerview.widget.RecyclerView

class QrProductsScrollListener(
    private val fragment: A101PlusQrCodeFragment,
    private val qrCodeCampaigns: () -> RecyclerView
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Track the first scroll only, then detach
        if (fragment.qrCodeViewModel.qrProductsScrollEventSend.not()) {
            fragment.eventTracker.trackEvent("scroll_qrcode_product", null)
            fragment.qrCodeViewModel.qrProductsScrollEventSend = true
        } else {
            qrCodeCampaigns().removeOnScrollListener(this)
        }
    }
}
