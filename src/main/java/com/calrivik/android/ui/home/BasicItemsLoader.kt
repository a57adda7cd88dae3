/*
 * Coroutine body that sends one item and its quantity to the update-items use case under the
 * "basic" label. It records errors to Crashlytics and passes each result state to
 * SetItemsStateCollector.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.data.remote.model.output.SetItemsInputItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class BasicItemsLoader(private val viewModel: HomeViewModel,
                       private val itemId: String, private val quantity: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateItemsUseCase.invoke(arrayListOf(SetItemsInputItem(itemId, quantity)), "basic")
            .catch(ItemsExceptionRecorder())
            .collect(SetItemsStateCollector(viewModel))
    }
}
