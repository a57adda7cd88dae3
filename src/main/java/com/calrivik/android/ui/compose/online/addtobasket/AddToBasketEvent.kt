/*
 * Defines the closed set of add-to-basket user actions as a sealed Event hierarchy, so a when over
 * AddToBasketEvent can be exhaustive without an else branch.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import androidx.compose.runtime.Stable
import com.calrivik.android.ui.base.Event
import com.calrivik.android.ui.compose.online.product.VariantOption

/**
 * Stable tells Compose that these values are stable, letting composables that receive them skip
 * recomposition.
 */
@Stable
sealed interface AddToBasketEvent : Event {
    data class OnFavoriteClick(val productId: String) : AddToBasketEvent
    /**
     * Only itemId is required; the other arguments default to null, showVariantModal true and
     * cartUpdateType "basic".
     */
    data class OnAddToBasketClick(
        val itemId: String,
        val baseId: String? = null,
        val showVariantModal: Boolean = true,
        val cartUpdateType: String = "basic",
        val recommendedCode: String? = null,
    ) : AddToBasketEvent
    data class OnProductDetailClick(val id: String, val recommendedCode: String? = null) : AddToBasketEvent
    /**
     * Actions without arguments are data objects, each a single instance.
     */
    data object OnBasketClick : AddToBasketEvent
    data object OnSignInClick : AddToBasketEvent
    data class AddToBasketClick(val id: String) : AddToBasketEvent
    data class OnVariantSelect(val groupId: String, val variant: VariantOption) : AddToBasketEvent
    data object OnAddToBasketBottomSheetDismiss : AddToBasketEvent
    data object OnRemoveFromBasket : AddToBasketEvent
    data object OnCloseBasketPopup : AddToBasketEvent
    data object OnFailModalDismiss : AddToBasketEvent
    data object Back : AddToBasketEvent
    data object OnBrandClick : AddToBasketEvent
}
