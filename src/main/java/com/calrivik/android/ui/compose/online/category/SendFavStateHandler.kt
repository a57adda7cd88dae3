/*
 * Routes each result of a favorite send to a view model state update. A failure shows its message,
 * while an error or a success only ends loading.
 */
package com.calrivik.android.ui.compose.online.category

import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase.SendFavState

/**
 * Pattern-matches on the send favorite state and applies the matching
 * ViewState reducer lambda.
 */
class SendFavStateHandler(
    private val viewModel: OnlineCategoriesViewModel,
) : suspend (SendFavState) -> Unit {
    override suspend fun invoke(sendFavState: SendFavState) {
        when (sendFavState) {
            is SendFavState.Fail -> {
                // A new reducer is built for each failure because it carries that failure's title
                // and message.
                viewModel.setState(FavoriteFailStateLambda(sendFavState))
            }
            is SendFavState.Error -> { viewModel.setState(setErrorState) }
            is SendFavState.Success -> { viewModel.setState(setSuccessState) }
        }
    }
}
