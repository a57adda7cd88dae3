/*
 * Maps each favorite-upsert result to a state transform and applies it through the view model's
 * setState. Error, Fail and Success each get their own transform.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase.SendFavState
import com.calrivik.android.ui.compose.online.faq.settings.FaqSettingsActionLambda

class FavoriteResultCollector(
    private val viewModel: OnlineProductDetailViewModel,
    private val productId: String
) : suspend (SendFavState) -> Unit {

    override suspend fun invoke(value: SendFavState) {
        when (value) {
            is SendFavState.Error -> {
                viewModel.setState(
                    PreviewContentLambda.FAVORITE_ERROR
                )
            }

            is SendFavState.Fail -> {
                // On Fail, the returned title and message become a friendly message, and
                // FavoriteFailStateUpdater sets liked to true.
                viewModel.setState(
                    FavoriteFailStateUpdater(
                        failState = value
                    )
                )
            }

            is SendFavState.Success -> {
                // On Success, the captured product id is passed with the constant 22 to the
                // settings action lambda.
                viewModel.setState(
                    FaqSettingsActionLambda(
                        productId,
                        22
                    )
                )
            }
        }
    }
}
