/*
 * Suspends while the view model's update use case runs for these items with "advanced", passing
 * each emission to SetItemsCollector.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.data.remote.model.output.SetItemsInputItem

internal class UpdateItemsCollector(private val viewModel: OnlineBasketViewModel, private val list: List<SetItemsInputItem>) {

    suspend operator fun invoke() {
        viewModel.updateItemsUseCase(list, "advanced").collect(SetItemsCollector(viewModel, list))
    }
}
