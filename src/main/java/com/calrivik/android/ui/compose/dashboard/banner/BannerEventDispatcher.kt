package com.calrivik.android.ui.compose.dashboard.banner

/**
 * Every screen event goes straight to the view model, unfiltered.
 */
internal fun bannerEventDispatcher(viewModel: BannerViewModel): (BannerScreenEvent) -> Unit = {
    viewModel.setEvent(it)
}

// Flips the leaving-screen warning dialog based on the view model's current state
internal fun toggleLeavingScreenWarningDialog(
    viewModel: BannerViewModel
): BannerScreenViewState.() -> BannerScreenViewState = {
    copy(showLeavingScreenWarningDialog = !viewModel.currentState.showLeavingScreenWarningDialog)
}
