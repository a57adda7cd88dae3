/*
 * Starts a fire-and-forget collection tied to viewModelScope, so it is cancelled when the view
 * model is cleared.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

// Runs the favorite upsert and maps each emitted state onto the view state.
fun ObserveBasketCoroutine(
    viewModel: OnlineBasketViewModel,
    productId: String,
    isFavorite: Boolean
) {
    // onStart runs before the first emission, so loading shows before any state arrives.
    // flowOn(IO) comes after onEach and onStart, so the use case and both handlers run on IO, and
    // setState must accept calls off the main thread.
    viewModel.upsertFavoriteUseCase(productId, isFavorite)
        .onEach { FavoriteStateHandler(favState = it, viewModel = viewModel) }
        .onStart { BasketLoadingStartHandler(viewModel = viewModel) }
        .flowOn(Dispatchers.IO)
        .launchIn(viewModel.viewModelScope)
}
