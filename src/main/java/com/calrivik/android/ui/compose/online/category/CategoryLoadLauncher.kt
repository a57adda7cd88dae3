/*
 * Starts the favorite upsert flow for the given id and addToBag flag in the view model's scope and
 * returns without waiting for it. OnlineCategoriesInitCollector runs first, then each emitted
 * value goes to SendFavStateHandler.
 */
package com.calrivik.android.ui.compose.online.category

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal suspend fun CategoryLoadLauncher(
    viewModel: OnlineCategoriesViewModel,
    id: String,
    addToBag: Boolean
) {
    viewModel.upsertFavoriteUseCase(id, addToBag)
        .onEach(SendFavStateHandler(viewModel))
        .onStart(OnlineCategoriesInitCollector(viewModel))
        .flowOn(Dispatchers.IO)
        .launchIn(viewModel.viewModelScope)
}
