/*
 * Per-result handler for the favorite upsert flow that turns each SendFavState into a view model
 * state update. CollectionLoadCoroutine passes it to onEach, so it runs once for every emitted
 * result.
 */
package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase

/**
 * Favori işleminin sonucuna göre durumu günceller.
 */
class FavoriteResultCollector(
    private val viewModel: OnlineCollectionViewModel,
) : suspend (UpsertFavoriteUseCase.SendFavState) -> Unit {
    override suspend fun invoke(state: UpsertFavoriteUseCase.SendFavState) {
        // Fail writes its own title and message through FavoriteFailStateUpdater. Error and
        // Success apply fixed dispatcher updates that do not read the result.
        when (state) {
            is UpsertFavoriteUseCase.SendFavState.Fail -> {
                viewModel.setState(FavoriteFailStateUpdater(state))
            }
            is UpsertFavoriteUseCase.SendFavState.Error -> {
                viewModel.setState(OnlineCollectionDispatcher.clearBannerState)
            }
            is UpsertFavoriteUseCase.SendFavState.Success -> {
                viewModel.setState(OnlineCollectionDispatcher.clearPageState)
            }
        }
    }
}
