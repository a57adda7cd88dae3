/*
 * Reducer for a failed subscription. It hides the banner, records the failure and opens the result
 * dialog with the returned text.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.superapp.SubscribeBannerState

/**
 * State update for a [SubscribeBannerState.Fail].
 */
class SubscribeFailStateReducer(
    private val fail: SubscribeBannerState.Fail,
) : (DashboardViewState) -> DashboardViewState {
    /**
     * Sets the same fields as the error reducer; only the message source differs, and it falls
     * back to an empty string.
     */
    override fun invoke(state: DashboardViewState) =
        state.copy(
            showSubscribeToBanner = false,
            isEmailSubscriptionSuccess = false,
            showSubscriptionDialog = true,
            emailSubscriptionMessage = fail.message ?: "",
        )
}
