/*
 * Events the online basket screen emits as Effect values: navigation targets, a sign-in request
 * and two ways to report failure. Each navigation case carries only the ids or codes its
 * destination needs.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.ui.base.Effect

interface OnlineBasketEffect : Effect {
    
    data object Back : OnlineBasketEffect
    
    data object NavigateToEmptyScreen : OnlineBasketEffect
    
    data object NavigateToCoupons : OnlineBasketEffect
    
    data class NavigateToProductDetail(val id: String, val recommendedCode: String? = null) : OnlineBasketEffect
    
    data object NavigateToCheckout : OnlineBasketEffect
    
    data object NavigateToOtp : OnlineBasketEffect
    
    data object GoToSignIn : OnlineBasketEffect
    
    /**
     * Both fields are nullable, so a failure may arrive without a title or a message.
     */
    data class ShowFail(val title: String?, val message: String?) : OnlineBasketEffect
    
    data class ShowError(val throwable: Throwable?) : OnlineBasketEffect
    
    data class NavigateToKurbanForm(val type: String, val instanceId: String) : OnlineBasketEffect
    
    data class NavigateToOtvInformation(val productId: String) : OnlineBasketEffect
}
