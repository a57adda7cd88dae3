/*
 * Reducer for a subscription error. It hides the banner, marks the subscription unsuccessful and
 * opens the result dialog.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.superapp.SubscribeBannerState

/**
 * State update for a [SubscribeBannerState.Error].
 */
class SubscribeErrorStateReducer(
    private val error: SubscribeBannerState.Error,
) : (DashboardViewState) -> DashboardViewState {
    /**
     * A null throwable or a null message gives an empty dialog message.
     */
    override fun invoke(state: DashboardViewState) =
        state.copy(
            showSubscribeToBanner = false,
            isEmailSubscriptionSuccess = false,
            showSubscriptionDialog = true,
            emailSubscriptionMessage = error.throwable?.message ?: "",
        )
}
