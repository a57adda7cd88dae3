/*
 * Defines the one-off effects the product list emits: navigating to product detail, OTV
 * information, sign-in, or online, or going back.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.ui.base.Effect

sealed interface ProductListEffect : Effect {
    /**
     * recommendedCode is optional and defaults to null.
     */
    data class NavigateToProductDetail(val productId: String, val recommendedCode: String? = null) : ProductListEffect

    data class NavigateToOtvInformation(val productId: String) : ProductListEffect

    data object NavigateToSignIn : ProductListEffect

    data object Back : ProductListEffect

    data object NavigateToOnline : ProductListEffect
}
