/*
 * Sends each subscribe banner result through its own reducer to the view model. A state that is
 * none of Error, Fail or Success causes no update.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.superapp.SubscribeBannerState

class SubscribeBannerStateCollector(
  val viewModel: DashboardViewModel,
) : suspend (SubscribeBannerState) -> Unit {
  override suspend fun invoke(state: SubscribeBannerState) {
    if (state is SubscribeBannerState.Error) {
      viewModel.setState(SubscribeErrorStateReducer(state))
    } else {
      if (state is SubscribeBannerState.Fail) {
        viewModel.setState(SubscribeFailStateReducer(state))
      } else {
        if (state is SubscribeBannerState.Success) {
          viewModel.setState(SubscribeSuccessReducer(state))
        }
      }
    }
  }
}
