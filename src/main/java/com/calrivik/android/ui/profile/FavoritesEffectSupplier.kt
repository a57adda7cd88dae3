/*
 * Supplies the fixed effect that opens the user's favorites list.
 */
package com.calrivik.android.ui.profile

object FavoritesEffectSupplier : () -> ProfileEffect {

    override fun invoke() = ProfileEffect.GoToMyFavorites

}
