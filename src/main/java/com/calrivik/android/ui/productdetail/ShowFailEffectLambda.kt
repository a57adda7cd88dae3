/*
 * Turns a favourite-upsert Fail state into a ShowFail effect, passing its title through and its
 * message as desc.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase

class ShowFailEffectLambda(
    private val fail: UpsertFavoriteUseCase.SendFavState.Fail
) : () -> ProductDetailEffect {
    override fun invoke() = ProductDetailEffect.ShowFail(
        title = fail.title,
        desc = fail.message
    )
}
