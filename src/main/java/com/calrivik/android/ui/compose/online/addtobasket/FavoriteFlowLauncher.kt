/*
 * Starts a favorite update for one product in the view model's scope and maps each reported state
 * onto view state. A failure goes through a reducer built from it, while error and success apply
 * preset states. launch returns at once, and collection runs until the flow ends or the scope is
 * cancelled.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import androidx.lifecycle.viewModelScope
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class FavoriteFlowLauncher(
    private val viewModel: AddToBasketViewModel,
    private val productId: String,
    private val forceReload: Boolean,
) {

    fun launch() {
        viewModel
            .favoriteFlow(productId, forceReload)
            .onEach { state ->
                when (state) {
                    is UpsertFavoriteUseCase.SendFavState.Fail -> {
                        viewModel.setState(FavoriteFailureReducer(state))
                    }

                    is UpsertFavoriteUseCase.SendFavState.Error -> {
                        viewModel.setState(AddToBasketPresetStates.FavoriteErrorState)
                    }

                    is UpsertFavoriteUseCase.SendFavState.Success -> {
                        viewModel.setState(AddToBasketPresetStates.FavoriteSuccessState)
                    }
                }
            }
            .onStart {
                // Although written after onEach, this runs before the first upstream value, so the
                // idle preset comes first.
                viewModel.setState(AddToBasketPresetStates.IdleState)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModel.viewModelScope)
    }
}
