/*
 * Starts the favorite upsert flow and maps its results onto the view state. onStart turns loading
 * on. Fail clears loading and shows a FriendlyMessage built from the event's title and message.
 * Error only clears loading, and Success hands off to ActionLambda. Any other emission is ignored.
 * invoke returns as soon as the flow is launched in viewModelScope, so collection can outlive the
 * given scope and ends when the view model is cleared.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase
import com.calrivik.android.ui.communicationpreferences.ActionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class LaunchFavoriteFlowAction(
    private val viewModel: BasketEmptyStateViewModel,
    private val productId: String,
    private val favorite: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.upsertFavoriteUseCase(productId, favorite).onEach { event ->
            if (event is UpsertFavoriteUseCase.SendFavState.Fail) {
                // Loading is cleared in the same copy that sets the failure, so there is no moment
                // where both show.
                viewModel.setState { copy(
                    loading = false,
                    isShowFail = true,
                    friendlyMessage = FriendlyMessage(event.title, event.message)
                ) }
            }
            else if (event is UpsertFavoriteUseCase.SendFavState.Error) {
                viewModel.setState(BasketEmptyStateReducer.resetState)
            }
            else if (event is UpsertFavoriteUseCase.SendFavState.Success) {
                viewModel.setState(ActionLambda(viewModel, 13))
            }

        }.onStart { viewModel.setState(BasketEmptyStateReducer.setLoadingState) }.flowOn(Dispatchers.IO).launchIn(scope = viewModel.viewModelScope)
    }
}
