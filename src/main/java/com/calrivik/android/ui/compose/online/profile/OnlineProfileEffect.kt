/*
 * Lists the closed set of effects for the online profile screen. There is one navigation effect
 * per menu entry, plus sign-in and back. Because the interface is sealed, a when over it can be
 * exhaustive.
 */
package com.calrivik.android.ui.compose.online.profile

import com.calrivik.android.ui.base.Effect

sealed interface OnlineProfileEffect : Effect {
    data object NavigateToSignIn : OnlineProfileEffect

    data object NavigateToMyPersonalInfo : OnlineProfileEffect

    data object NavigateToMyOrders : OnlineProfileEffect

    data object NavigateToMyCoupons : OnlineProfileEffect

    data object NavigateToMyAddresses : OnlineProfileEffect

    data object NavigateToMyFavorites : OnlineProfileEffect

    data object NavigateToNotifications : OnlineProfileEffect

    data object NavigateToHelpAndSupport : OnlineProfileEffect

    data object NavigateToSettings : OnlineProfileEffect

    data object Back : OnlineProfileEffect
}
