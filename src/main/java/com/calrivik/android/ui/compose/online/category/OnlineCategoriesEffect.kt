/*
 * Defines the closed set of navigation effects the online categories screen emits; since the
 * interface is sealed, an exhaustive when over it must handle every subtype.
 */
package com.calrivik.android.ui.compose.online.category

import com.calrivik.android.ui.base.Effect

sealed interface OnlineCategoriesEffect : Effect {
    data class NavigateToProductList(
        val selectedCategory: String,
        val categoryId: String,
    ) : OnlineCategoriesEffect

    data class NavigateToDeeplinkProductList(
        val lastCategoryId: String,
    ) : OnlineCategoriesEffect

    /**
     * recommendedCode defaults to null, so callers may leave it out when there is no
     * recommendation.
     */
    data class NavigateToProductDetail(
        val productId: String,
        val recommendedCode: String? = null,
    ) : OnlineCategoriesEffect

    data class NavigateToDetail(val categoryId: String) : OnlineCategoriesEffect

    data class NavigateToDeepLink(val deepLinkUrl: String) : OnlineCategoriesEffect

    /**
     * Destinations that need no arguments are data objects, so each is a single instance with a
     * readable toString.
     */
    data object NavigateToBarcodeScreen : OnlineCategoriesEffect

    data object NavigateToSignIn : OnlineCategoriesEffect

    data object NavigateToOnlineSearch : OnlineCategoriesEffect

    data object Back : OnlineCategoriesEffect
}
