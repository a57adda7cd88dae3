package com.calrivik.android.ui.myfavorites

import com.calrivik.android.data.remote.model.output.SetItemsInputItem

import kotlinx.coroutines.CoroutineScope

/**
 * Sends the product and quantity to the set-items use case and collects its states.
 */
class SetItemsFlowCollector(
    private val viewModel: MyFavoritesViewModel,
    private val productId: String,
    private val quantity: Int,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Sends the product as a single-item list with type "basic"; collect suspends until the
        // flow completes.
        viewModel.updateItemsUseCase.invoke(arrayListOf(SetItemsInputItem(productId, quantity)), "basic").collect(
            SetItemsStateCollector(viewModel)
        )
    }
}
