/*
 * Builds a FlowCollector that sends each OnlineMyOrdersListEffect to the matching navigation
 * callback. NavigateToDetail passes on its id. NavigateToSignIn first sets two Session flags. Any
 * effect without its own branch falls to else and is ignored.
 */
package com.calrivik.android.ui.compose.online.order.list

import com.calrivik.android.data.util.Session
import kotlinx.coroutines.flow.FlowCollector

internal fun effectCollector(
    onBackAction: () -> Unit,
    onSignInAction: () -> Unit,
    onDetailAction: (String) -> Unit,
    onOnlineHomeAction: () -> Unit,
    onPreviousOrdersAction: () -> Unit,
    onBarcodeAction: () -> Unit
): FlowCollector<OnlineMyOrdersListEffect> = FlowCollector { effect ->
    when (effect) {
        OnlineMyOrdersListEffect.Back -> {
            onBackAction()
        }

        OnlineMyOrdersListEffect.NavigateToSignIn -> {
            // Both flags are set before onSignInAction runs, so any code reached through that
            // callback already sees them as true.
            Session.nonMemberUserFromOrders = true
            Session.signInFromOnlineOrders = true
            onSignInAction()
        }

        is OnlineMyOrdersListEffect.NavigateToDetail -> {
            onDetailAction(effect.id)
        }

        OnlineMyOrdersListEffect.NavigateToOnlineHome -> {
            onOnlineHomeAction()
        }

        OnlineMyOrdersListEffect.NavigateToPreviousOrders -> {
            onPreviousOrdersAction()
        }

        OnlineMyOrdersListEffect.NavigateToBarcode -> {
            onBarcodeAction()
        }

        else -> Unit
    }
}
