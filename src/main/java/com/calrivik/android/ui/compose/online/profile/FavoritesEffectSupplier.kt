/*
 * Stateless singleton function that returns the NavigateToMyFavorites effect on every call.
 */
package com.calrivik.android.ui.compose.online.profile

object FavoritesEffectSupplier : () -> OnlineProfileEffect {
    override fun invoke(): OnlineProfileEffect {
        return OnlineProfileEffect.NavigateToMyFavorites
    }
}
