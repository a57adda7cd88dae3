/*
 * Sends one favorite add or remove request and maps each result it emits onto the favorites view
 * state.
 */
package com.calrivik.android.ui.compose.online.favorites

import androidx.lifecycle.viewModelScope
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

fun OnlineFavoritesViewModel.observeFavoritesFlow(productId: String, isAddOperation: Boolean){
    // onStart shows loading before the first result until Fail, Error or Success arrives. flowOn
    // runs the use case, onEach and onStart on Dispatchers.IO, and launchIn starts a new
    // collection in viewModelScope on every call.
    upsertFavoriteUseCase(productId, isAddOperation)
        .onEach { uiState -> when (uiState) {
            is UpsertFavoriteUseCase.SendFavState.Fail -> setState(SetFailedStateReducer(uiState))
            is UpsertFavoriteUseCase.SendFavState.Error -> setState(FavoritesActionLambda.errorStateSet)
            is UpsertFavoriteUseCase.SendFavState.Success -> setState(FavoritesActionLambda.successStateSet)
        } }
        .onStart { setState(FavoritesActionLambda.loadingStateSet) }
        .flowOn(Dispatchers.IO).launchIn(viewModelScope)
}
