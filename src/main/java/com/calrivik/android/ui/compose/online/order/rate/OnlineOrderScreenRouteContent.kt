/*
 * Stores three untyped arguments and an integer selector, then casts those arguments to the chosen
 * screen's parameter types when composed. Callers must pair the selector with arguments of
 * matching types, in leading, middle, trailing order. A wrong concrete type throws
 * ClassCastException during composition, but casts to function types are unchecked, so a wrong
 * lambda fails only when it is invoked. Most branches take a view state, an event callback and a
 * Modifier. The camera and OTV routes instead take a no-argument callback, an event callback and a
 * view model.
 */
package com.calrivik.android.ui.compose.online.order.rate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnOnProgressState
import com.calrivik.android.ui.compose.online.order.refund.camera.CameraRoute
import com.calrivik.android.ui.compose.online.order.refund.camera.CameraViewModel
import com.calrivik.android.ui.compose.online.order.summary.OrderSummaryScreen
import com.calrivik.android.ui.compose.online.order.summary.OrderSummaryViewState
import com.calrivik.android.ui.compose.online.otvinformation.OtvInformationRoute
import com.calrivik.android.ui.compose.online.otvinformation.OtvInformationScreenViewModel
import com.calrivik.android.ui.compose.online.otvinformation.UseType
import com.calrivik.android.ui.compose.online.otvinformation.UseTypeRadioButtons
import com.calrivik.android.ui.compose.online.product.tabs.OnlineProductTabsScreen
import com.calrivik.android.ui.compose.online.product.tabs.OnlineProductTabsViewState
import com.calrivik.android.ui.compose.online.product.tabs.VideoArea
import com.calrivik.android.ui.compose.online.profile.OnlineProfileScreen
import com.calrivik.android.ui.compose.online.profile.OnlineProfileViewState
import com.calrivik.android.ui.compose.online.storestock.StoreStockScreen
import com.calrivik.android.ui.compose.online.storestock.StoreStockViewState
import com.calrivik.android.ui.compose.online.webview.InAppBrowserScreen
import com.calrivik.android.ui.compose.online.webview.InAppBrowserViewState
import com.calrivik.android.ui.faq.KapidaFaqScreen
import com.calrivik.android.ui.faq.KapidaFaqScreenViewState

// Re-invokes one of several screens with its stored arguments; `screen` selects which one.
class OnlineOrderScreenRouteContent(
    private val leadingArgument: Any?,
    private val middleArgument: Any?,
    private val screen: Int,
    private val trailingArgument: Any?
) {

    /**
     * Builds the use-type radio buttons case by swapping its first two parameters and fixing the
     * selector at 5. For example, passing (callback, selected, modifier) stores selected as
     * leadingArgument and callback as middleArgument.
     */
    constructor(
        onTypeSelected: (UseType) -> Unit,
        selected: UseType,
        modifier: Modifier
    ) : this(selected, onTypeSelected, 5, modifier)

    /**
     * The suppression covers casts to function and generic list types, which cannot be checked at
     * runtime because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Selectors 0 through 10 map to fixed screens. Any other value, including a negative one,
        // falls through to the FAQ screen and its casts.
        when (screen) {
            0 -> OnlineOrderRateScreen(
                leadingArgument as OnlineOrderRateViewState,
                middleArgument as (OnlineOrderRateEvent) -> Unit,
                trailingArgument as Modifier
            )
            // Because of erasure, only the List type is checked here, so a list of any element
            // type passes this cast.
            1 -> OnlineOrderReturnOnProgressState(
                leadingArgument as String,
                middleArgument as List<Nothing>,
                trailingArgument as Modifier
            )
            2 -> CameraRoute(
                leadingArgument as () -> Unit,
                middleArgument as (Any?) -> Unit,
                trailingArgument as CameraViewModel
            )
            3 -> OrderSummaryScreen(
                leadingArgument as OrderSummaryViewState,
                middleArgument as (Any?) -> Unit,
                trailingArgument as Modifier
            )
            4 -> OtvInformationRoute(
                leadingArgument as () -> Unit,
                middleArgument as (Any?) -> Unit,
                trailingArgument as OtvInformationScreenViewModel
            )
            // The named arguments undo the secondary constructor's swap, reading selected from
            // leadingArgument and the callback from middleArgument.
            5 -> UseTypeRadioButtons(
                onTypeSelected = middleArgument as (UseType) -> Unit,
                selected = leadingArgument as UseType,
                modifier = trailingArgument as Modifier,
            )
            6 -> OnlineProductTabsScreen(
                leadingArgument as OnlineProductTabsViewState,
                middleArgument as (Any?) -> Unit,
                trailingArgument as Modifier
            )
            // Unlike the other branches, this one takes a string first and a view state second, so
            // neither non-Modifier slot holds a callback.
            7 -> VideoArea(
                leadingArgument as String,
                middleArgument as OnlineProductTabsViewState,
                trailingArgument as Modifier
            )
            8 -> OnlineProfileScreen(
                leadingArgument as OnlineProfileViewState,
                middleArgument as (Any?) -> Unit,
                trailingArgument as Modifier
            )
            9 -> StoreStockScreen(
                leadingArgument as StoreStockViewState,
                middleArgument as (Any?) -> Unit,
                trailingArgument as Modifier
            )
            10 -> InAppBrowserScreen(
                leadingArgument as InAppBrowserViewState,
                middleArgument as (Any?) -> Unit,
                trailingArgument as Modifier
            )
            else -> KapidaFaqScreen(
                leadingArgument as KapidaFaqScreenViewState,
                middleArgument as (Any?) -> Unit,
                trailingArgument as Modifier
            )
        }
    }
}
