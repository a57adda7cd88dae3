/*
 * Draws the checkout's payment options section as a lazy list item. It reads selection and
 * visibility flags from the view state, wraps onEvent in handler objects for each kind of option
 * change, and hands them to CheckoutPaymentOptions, whose main content is PaymentOptionsContent. A
 * divider follows the section.
 */
package com.calrivik.android.ui.compose.online.checkout

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import cardtek.masterpass.attributes.MasterPassWebView
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutPaymentOptions

@Composable
fun LazyItemScope.CheckoutPaymentOptionsItem(
    viewState: OnlineCheckoutViewState,
    onEvent: (OnlineCheckoutEvent) -> Unit,
    context: Context,
    listState: LazyListState,
    isH5Active: Boolean,
    masterPassWebView: MasterPassWebView,
) {
    // Size changes of the section are animated rather than jumping, such as when the installment
    // list appears because showAllPossibleInstallments flips.
    val modifier = Modifier.animateContentSize()

    CheckoutPaymentOptions(
        onCheckedChange = remember(onEvent) {
            PaymentOptionSelectHandler(OtherPaymentOptionsCheckedHandler(onEvent), onEvent)
        },
        onInstallmentOptionsClick = remember(onEvent) {
            ShowAllInstallmentsAction(onEvent)
        },
        installmentOptionsVisible = viewState.showAllPossibleInstallments,
        otherChecked = viewState.otherPaymentOptionsChecked,
        tomPayChecked = viewState.tomPayPaymentOptionChecked,
        tomKrediChecked = viewState.tomPayKrediPaymentOptionChecked,
        onOtherCheckedChange = remember(onEvent) {
            OtherPaymentOptionsCheckedHandler(onEvent)
        },
        onTomPayCheckedChange = remember(onEvent) {
            TomPayOptionSelect(onEvent)
        },
        onTomKrediCheckedChange = remember(onEvent) {
            TomKrediOptionSelect(onEvent)
        },
        availablePaymentOptionList = viewState.availablePaymentOptionList,
        modifier = modifier,
        selectedOption = viewState.selectedPaymentOption,
        mainContent = {
            PaymentOptionsContent(
                context, listState,
                masterPassWebView,
                viewState,
                onEvent,
                onEvent,
                isH5Active
            )
        })
    // The divider is drawn after the options inside the same item, so it separates this section
    // from whatever the list shows next.
    A101Divider()
}
