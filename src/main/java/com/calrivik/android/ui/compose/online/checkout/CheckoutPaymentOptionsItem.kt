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
import com.calrivik.android.data.remote.model.output.PaymentOption
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutPaymentOptions

/**
 * One lazy list item: the payment options, then a divider.
 */
@Composable
fun LazyItemScope.CheckoutPaymentOptionsItem(
    viewState: OnlineCheckoutViewState,
    onOptionSelected: (PaymentOption) -> Unit,
    onEvent: (OnlineCheckoutEvent) -> Unit,
    context: Context,
    listState: LazyListState,
    isH5Active: Boolean,
    masterPassWebView: MasterPassWebView,
) {
    // Animates size changes, such as the installment list expanding or collapsing.
    val modifier = Modifier.animateContentSize()

    // Each handler is remembered with its callbacks as keys, so it is rebuilt only when a callback
    // changes. This keeps lambda instances stable across recompositions.
    CheckoutPaymentOptions(
        onOptionSelected = remember(onOptionSelected, onEvent) {
            PaymentOptionSelectHandler(onOptionSelected, onEvent)
        },
        onShowAllInstallments = remember(onEvent) {
            ShowAllInstallmentsAction(onEvent)
        },
        showAllPossibleInstallments = viewState.showAllPossibleInstallments,
        otherPaymentOptionsChecked = viewState.otherPaymentOptionsChecked,
        tomPayPaymentOptionChecked = viewState.tomPayPaymentOptionChecked,
        tomKrediPaymentOptionChecked = viewState.tomPayKrediPaymentOptionChecked,
        onOtherPaymentOptionsCheckedChange = remember(onEvent) {
            OtherPaymentOptionsCheckedHandler(onEvent)
        },
        onTomPayOptionChecked = remember(onEvent) {
            TomPayOptionSelect(onEvent)
        },
        onTomKrediOptionChecked = remember(onEvent) {
            TomKrediOptionSelect(onEvent)
        },
        availablePaymentOptionList = viewState.availablePaymentOptionList,
        modifier = modifier,
        selectedPaymentOption = viewState.selectedPaymentOption,
        content = {
            PaymentOptionsContent(
                context, listState,
                masterPassWebView,
                viewState,
                onEvent,
                onOptionSelected,
                isH5Active
            )
        })
    A101Divider()
}
