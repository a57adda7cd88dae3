/*
 * Builds, on each call, a ShowError effect that carries the throwable held by the given
 * SendFavState.Error.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase.SendFavState

class ErrorEffectFactory2(private val favState: SendFavState.Error) :
    () -> ProductDetailEffect {
    override fun invoke(): ProductDetailEffect =
        ProductDetailEffect.ShowError(favState.throwable)
}
