/*
 * Defines the one-shot effects the online product detail screen can emit: going back, sharing, or
 * moving to another screen together with the arguments that screen needs. Because the interface is
 * sealed, a `when` over it can cover every case without an else branch.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.data.local.model.NavigateStoreStockModel
import com.calrivik.android.ui.base.Effect

sealed interface OnlineProductDetailEffect : Effect {
    data object Back : OnlineProductDetailEffect
    data object GoToShare : OnlineProductDetailEffect
    data class NavigateToOtvInformation(val productId: String) : OnlineProductDetailEffect
    data object NavigateToSignIn : OnlineProductDetailEffect
    data object NavigateToBasket : OnlineProductDetailEffect
    data class NavigateToKurbanForm(val type: String, val instanceId: String) : OnlineProductDetailEffect
    data class NavigateToProductTabs(val type: ProductDetailSectionType, val productId : String) : OnlineProductDetailEffect
    data class NavigateToBrand(val brandId : String) : OnlineProductDetailEffect
    /**
     * recommendedCode defaults to null, so a detail-to-detail move without a recommendation needs
     * only the product id.
     */
    data class NavigateToProductDetail(
        val productId: String,
        val recommendedCode : String ?= null
    ) : OnlineProductDetailEffect
    data class NavigateToStoreStock(
        val navigateStoreStockModel: NavigateStoreStockModel
    ) : OnlineProductDetailEffect
    data class NavigateToCategories(val deepLinkUrl: String) : OnlineProductDetailEffect
}
