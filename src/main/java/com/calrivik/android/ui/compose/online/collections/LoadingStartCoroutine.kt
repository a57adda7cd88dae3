/*
 * Runs as the onStart action of the favorite upsert flow and applies LoadingStartUpdater to view
 * model state before the first result arrives.
 */
package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase
import kotlinx.coroutines.flow.FlowCollector

/**
 * Favori akışı başlarken durumu günceller.
 */
class LoadingStartCoroutine(
    private val viewModel: OnlineCollectionViewModel,
) : suspend (FlowCollector<UpsertFavoriteUseCase.SendFavState>) -> Unit {
    /**
     * The collector is not used, so nothing is emitted ahead of the upstream values.
     */
    override suspend fun invoke(collector: FlowCollector<UpsertFavoriteUseCase.SendFavState>) {
        viewModel.setState(LoadingStartUpdater)
    }
}
