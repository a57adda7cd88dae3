/*
 * Marks the email subscription as succeeded, hides the subscribe banner and turns on the
 * subscription dialog; all other fields are copied unchanged.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.superapp.SubscribeBannerState

class SubscribeSuccessReducer(
  val success: SubscribeBannerState.Success,
) : Function1<DashboardViewState, DashboardViewState> {
  override operator fun invoke(state: DashboardViewState): DashboardViewState {
    // A null response or a null message gives an empty string.
    val message = success.response?.message ?: ""
    return state.copy(
      showSubscribeToBanner = false,
      isEmailSubscriptionSuccess = true,
      showSubscriptionDialog = true,
      emailSubscriptionMessage = message,
    )
  }
}
