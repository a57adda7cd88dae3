/*
 * One-shot navigation effects the favourites screen can emit. Only NavigateToProductDetail carries
 * data: the id of the product to open.
 */
package com.calrivik.android.ui.compose.online.favorites

import com.calrivik.android.ui.base.Effect

sealed interface OnlineFavoritesEffect : Effect {
    data class NavigateToProductDetail(val productId: String) : OnlineFavoritesEffect
    data object Back : OnlineFavoritesEffect
    data object NavigateToOnlineHome : OnlineFavoritesEffect
    data object NavigateToSignIn : OnlineFavoritesEffect
}
