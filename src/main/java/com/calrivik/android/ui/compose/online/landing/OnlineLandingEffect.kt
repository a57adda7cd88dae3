/*
 * One-shot effects the online landing screen emits: go back, open barcode, search or sign-in, show
 * a product detail, or follow a deep link.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.ui.base.Effect

sealed interface OnlineLandingEffect : Effect {
    data object Back : OnlineLandingEffect
    data object NavigateToBarcode : OnlineLandingEffect
    data object NavigateToOnlineSearch : OnlineLandingEffect
    /**
     * recommenderCode defaults to null, so a detail can be opened without recommendation context.
     */
    data class GoToProductDetail(val id: String, val recommenderCode: String? = null) : OnlineLandingEffect
    data class NavigateToDeepLink(val deepLinkUrl: String) : OnlineLandingEffect
    data object NavigateToSignIn : OnlineLandingEffect
}
