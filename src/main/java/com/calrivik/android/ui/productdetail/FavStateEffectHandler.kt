/*
 * Turns the result of a favorite upsert into a view-model effect. Fail and Error each hand
 * setEffect a factory that builds the effect, and Success sets no effect.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase.SendFavState

class FavStateEffectHandler(
    private val viewModel: ProductDetailViewModel,
    private val favState: SendFavState
) {
    operator fun invoke() {
        when (favState) {
            is SendFavState.Fail ->
                viewModel.setEffect(ShowFailEffectLambda(favState))

            is SendFavState.Error ->
                viewModel.setEffect(ErrorEffectFactory2(favState))

            SendFavState.Success -> Unit
        }
    }
}
