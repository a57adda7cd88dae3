/*
 * Lists the one-off effects the add-to-basket screen emits: six navigation targets, each carrying
 * the ids it needs, plus going back.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import androidx.compose.runtime.Stable
import com.calrivik.android.ui.base.Effect

@Stable
sealed interface AddToBasketEffect : Effect {
    /**
     * Only id is required; query and personaRecommendedCode default to null when the caller has
     * none.
     */
    data class NavigateToDetail(val id: String, val query: String? = null, val personaRecommendedCode: String? = null) : AddToBasketEffect
    data class NavigateToBrand(val brandId: String) : AddToBasketEffect
    data class NavigateToKurbanForm(val type: String, val instanceId: String) : AddToBasketEffect
    /** Giriş gerekiyor → login ekranına yönlendir. */
    data object NavigateToSignIn : AddToBasketEffect
    /** Basket ekranına git. */
    data object NavigateToBasket : AddToBasketEffect
    /** ÖTV detay ekranına git. */
    data class NavigateToOtvInformation(val productId: String) : AddToBasketEffect
    data object Back : AddToBasketEffect
}
