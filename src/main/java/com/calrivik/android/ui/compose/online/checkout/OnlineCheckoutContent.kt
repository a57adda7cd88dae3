/*
 * Fills a lazy list with four checkout sections in a fixed order: insurance, delivery, invoice
 * address and payment options. Every section gets the same view state and event callback. Only the
 * payment options item also takes the context, list state, web view, navigation callback and
 * enabled flag.
 */
package com.calrivik.android.ui.compose.online.checkout

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import cardtek.masterpass.attributes.MasterPassWebView

class OnlineCheckoutContent(
    val context: Context,
    val listState: LazyListState,
    val webView: MasterPassWebView,
    val viewState: OnlineCheckoutViewState,
    val onEvent: (OnlineCheckoutEvent) -> Unit,
    val onNavigate: (OnlineCheckoutNavigation) -> Unit,
    val enabled: Boolean,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {

    override fun invoke(lazyListScope: androidx.compose.foundation.lazy.LazyListScope) {
        val context = context
        val listState = listState
        val webView = webView
        val viewState = viewState
        val enabled = enabled
        // Each item call adds one list entry, so this order is the order shown on screen.
        lazyListScope.item { com.calrivik.android.ui.compose.online.checkout.InsuranceAreaItem(viewState, onEvent) }
        lazyListScope.item { com.calrivik.android.ui.compose.online.checkout.DeliverySectionItem(viewState, onEvent) }
        lazyListScope.item { com.calrivik.android.ui.compose.online.checkout.CheckoutInvoiceAddressItem(viewState, onEvent) }
        lazyListScope.item { com.calrivik.android.ui.compose.online.checkout.CheckoutPaymentOptionsItem(context, listState, webView, viewState, onNavigate, onEvent, enabled) }
    }
}
