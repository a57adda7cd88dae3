/*
 * Defines the closed set of UI events for the online screen. Each subtype is either a data object
 * with no payload or a data class carrying what its handler needs, such as a service type, product
 * id, route, or policy title and path.
 */
package com.calrivik.android.ui.compose.online

import com.calrivik.android.ui.base.Event

/**
 * Because the interface is sealed, a when over these events can be checked for exhaustiveness, so
 * a new subtype must be handled wherever such a when is used.
 */
sealed interface A101OnlineEvent : Event {
    data class ServiceSelect(val serviceType: ServiceType) : A101OnlineEvent

    data object InitDeepLinkServiceAction : A101OnlineEvent

    data object GetPolicies : A101OnlineEvent

    data object FirebaseSendScreenEvent : A101OnlineEvent

    data object SetAgreementRead : A101OnlineEvent

    data object OnFailModalDismiss : A101OnlineEvent

    data class NavigateToProductDetail(val productId: String) : A101OnlineEvent

    data class OnScreenResume(val currentDestinationRoute: String) : A101OnlineEvent


    data object OnSignIn : A101OnlineEvent

    data object OnSignUp : A101OnlineEvent

    data object Back : A101OnlineEvent

    data object isDeeplink : A101OnlineEvent

    data object HidePolicyDetailDialog : A101OnlineEvent

    data class OnClickPolicyDetail(val title: String, val path: String) : A101OnlineEvent
}
