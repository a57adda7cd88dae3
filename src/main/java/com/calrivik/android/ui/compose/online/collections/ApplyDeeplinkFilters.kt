package com.calrivik.android.ui.compose.online.collections

/**
 * Applies deeplink filters by handing the view model's setState a FilterStateUpdater in mode 0.
 */
public class ApplyDeeplinkFilters(
    private val viewModel: OnlineCollectionViewModel
) {
    public fun invoke() {
        FilterStateUpdater(
            viewModel = viewModel,
            mode = 0
        ).let {
            viewModel.setState(it)
        }
    }
}
