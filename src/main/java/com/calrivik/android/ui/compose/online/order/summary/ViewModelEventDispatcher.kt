/*
 * Turns a view model into an untyped (Any) -> Unit event sink, so a caller can hold one sink type
 * for any of these screens. Each overload is chosen at compile time by the static type of its
 * argument. It returns a lambda that casts the value to that view model's event type and passes it
 * to setEvent. The compiler accepts any value. Passing an event of another screen's type throws
 * ClassCastException when the lambda runs, not when it is built. The JobNode overload follows the
 * same pattern with Throwable as the expected type.
 */
package com.calrivik.android.ui.compose.online.order.summary

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel
import com.calrivik.android.ui.compose.online.otvinformation.OtvInformationScreenEvent
import com.calrivik.android.ui.compose.online.otvinformation.OtvInformationScreenViewModel
import com.calrivik.android.ui.compose.online.product.OnlineProductDetailEvent
import com.calrivik.android.ui.compose.online.product.OnlineProductDetailViewModel
import com.calrivik.android.ui.compose.online.product.tabs.OnlineProductTabsEvent
import com.calrivik.android.ui.compose.online.product.tabs.OnlineProductTabsViewModel
import com.calrivik.android.ui.compose.online.profile.OnlineProfileEvent
import com.calrivik.android.ui.compose.online.profile.OnlineProfileViewModel
import com.calrivik.android.ui.compose.online.search.OnlineSearchEvent
import com.calrivik.android.ui.compose.online.search.OnlineSearchViewModel
import com.calrivik.android.ui.compose.online.search.barcode.OnlineBarcodeEvent
import com.calrivik.android.ui.compose.online.search.barcode.OnlineBarcodeViewModel
import com.calrivik.android.ui.compose.online.storestock.StoreStockEvent
import com.calrivik.android.ui.compose.online.storestock.StoreStockViewModel
import com.calrivik.android.ui.compose.online.webview.InAppBrowserEvent
import com.calrivik.android.ui.compose.online.webview.InAppBrowserViewModel
import com.calrivik.android.ui.faq.KapidaFaqScreenEvent
import com.calrivik.android.ui.faq.KapidaFaqViewModel

import kotlinx.coroutines.JobNode

object ViewModelEventDispatcher {
    /**
     * Building the lambda only captures the model. Nothing is sent until the lambda is called, and
     * each call forwards exactly one event.
     */
    operator fun invoke(model: OrderSummaryViewModel): (Any) -> Unit = { model.setEvent(it as OrderSummaryEvent) }
    operator fun invoke(model: OtvInformationScreenViewModel): (Any) -> Unit = { model.setEvent(it as OtvInformationScreenEvent) }
    operator fun invoke(model: AddToBasketViewModel): (Any) -> Unit = { model.setEvent(it as AddToBasketEvent) }
    operator fun invoke(model: OnlineProductDetailViewModel): (Any) -> Unit = { model.setEvent(it as OnlineProductDetailEvent) }
    operator fun invoke(model: OnlineProductTabsViewModel): (Any) -> Unit = { model.setEvent(it as OnlineProductTabsEvent) }
    operator fun invoke(model: OnlineProfileViewModel): (Any) -> Unit = { model.setEvent(it as OnlineProfileEvent) }
    operator fun invoke(model: OnlineSearchViewModel): (Any) -> Unit = { model.setEvent(it as OnlineSearchEvent) }
    operator fun invoke(model: OnlineBarcodeViewModel): (Any) -> Unit = { model.setEvent(it as OnlineBarcodeEvent) }
    operator fun invoke(model: StoreStockViewModel): (Any) -> Unit = { model.setEvent(it as StoreStockEvent) }
    operator fun invoke(model: InAppBrowserViewModel): (Any) -> Unit = { model.setEvent(it as InAppBrowserEvent) }
    /**
     * A view model type with no overload here does not compile against this object, so adding a
     * screen means adding a matching overload.
     */
    operator fun invoke(model: KapidaFaqViewModel): (Any) -> Unit = { model.setEvent(it as KapidaFaqScreenEvent) }

    // Forwards the completion cause to the job node.
    operator fun invoke(node: JobNode): (Any) -> Unit = {
        node.invoke(it as Throwable)
    }
}
