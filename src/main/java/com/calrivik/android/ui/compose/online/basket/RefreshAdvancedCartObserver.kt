package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.data.util.Session

import kotlinx.coroutines.flow.collectLatest

suspend fun RefreshAdvancedCartObserver(viewModel: OnlineBasketViewModel) {
    // collectLatest cancels any unfinished handling of a signal when a newer one arrives. This
    // call suspends for as long as the flow emits.
    Session.refreshAdvancedCart.collectLatest { needsRefresh: Boolean? ->
        viewModel.setState { copy(refreshAdvancedCartValue = needsRefresh) }
        if (needsRefresh == true) {
            viewModel.setState { copy(isLoading = false) }
            if (!Session.isNonMemberUser) {
                viewModel.getCoupons()
            }
            // The summary is asked again with the coupon code now in the session, so the server applies or rejects it.
            viewModel.refreshBasket()
        }
    }
}
