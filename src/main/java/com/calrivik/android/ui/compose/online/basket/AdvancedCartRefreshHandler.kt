package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.data.util.Session

/** Applies a refresh signal from the advanced cart; reloads coupons for members when a refresh is needed. */
suspend fun AdvancedCartRefreshHandler(needsRefresh: Boolean?, viewModel: OnlineBasketViewModel) {
    // State is set for every signal, including false and null.
    viewModel.setState(BasketStateReducer(0, needsRefresh))
    // Only a true signal clears loading and may reload coupons.
    if (needsRefresh == true) {
        viewModel.setLoading(false)
        // Non-member sessions skip the coupon reload.
        if (!Session.isNonMemberUser) {
            viewModel.getCoupons()
        }
    }
}
