/*
 * Starts the favorite upsert flow for the given filters and in-stock flag and feeds its progress
 * into view model state. LoadingStartCoroutine runs before the first value, and
 * FavoriteResultCollector handles each emitted result.
 */
package com.calrivik.android.ui.compose.online.collections

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Favori güncelleme akışını IO üzerinde başlatır ve sonuçlarını ViewModel kapsamında toplar.
 */
class CollectionLoadCoroutine(
    private val viewModel: OnlineCollectionViewModel,
    private val filters: String,
    private val inStock: Boolean,
) {
    operator fun invoke() {
        // flowOn moves the preceding onStart and onEach work to the IO dispatcher. launchIn ties
        // collection to viewModelScope, so it is cancelled with the view model and invoke returns
        // without waiting for results.
        viewModel.upsertFavoriteUseCase(filters, inStock)
            .onEach(FavoriteResultCollector(viewModel))
            .onStart(LoadingStartCoroutine(viewModel))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModel.viewModelScope)
    }
}
