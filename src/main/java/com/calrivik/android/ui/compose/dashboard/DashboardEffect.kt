/*
 * Defines the closed set of navigation and back effects the dashboard can emit as an Effect, so a
 * when over DashboardEffect can be exhaustive. Objects carry no data, while data classes carry the
 * id, text or link their destination needs.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.ui.base.Effect

sealed interface DashboardEffect : Effect {
    data object NavigateToPlusQr : DashboardEffect
    /**
     * The link is nullable, so whoever handles this effect must cope with a missing deep link.
     */
    data class NavigateToWhatsApp(val deepLinkUrl: String?) : DashboardEffect
    data object NavigateToGiftCard : DashboardEffect
    data object NavigateToSignIn : DashboardEffect
    data object NavigateToDashboardSearch : DashboardEffect
    data object NavigateToKapida : DashboardEffect
    data object NavigateToOnline : DashboardEffect
    data object NavigateToNearByStore : DashboardEffect
    data object NavigateToBarcode : DashboardEffect
    /**
     * Unlike the nullable link variants, this one always carries a non-null URL.
     */
    data class NavigateToDeepLink(val deepLinkUrl: String) : DashboardEffect
    data class NavigateToA101HadiPlus(val deepLinkUrl: String?) : DashboardEffect
    data class NavigateToA101HadiUrl(val dynamicLink: String?) : DashboardEffect
    data class NavigateToBanner(val bannerId: String) : DashboardEffect
    /**
     * channel defaults to null, so callers may pass only the product id.
     */
    data class NavigateToOnlineProductDetail(val productId: String, val channel: String? = null) : DashboardEffect
    data class NavigateToKapidaProductDetail(val productId: String, val channel: String? = null) : DashboardEffect
    data class NavigateToDashboardCorpRecommendationScreen(val textValue: String) : DashboardEffect
    data class NavigateToProductCategoryListFromDashboard(val deepLinkUrl: String) : DashboardEffect
    data class NavigateToBrochureForDeeplink(val brochureId: String) : DashboardEffect
    data object Back : DashboardEffect
}
