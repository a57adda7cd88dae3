/*
 * A closed set of profile effects that implement Effect: nine GoTo cases plus Back, each a
 * singleton data object with no payload.
 */
package com.calrivik.android.ui.profile

import androidx.compose.runtime.internal.StabilityInferred

import com.calrivik.android.ui.base.Effect

/**
 * Because the class is sealed, a when over ProfileEffect can be exhaustive without an else. Data
 * objects give each case a readable toString and make equality depend on the case alone.
 */
sealed class ProfileEffect : Effect {
    @StabilityInferred(parameters = 1)
    data object GoToSignIn : ProfileEffect()

    @StabilityInferred(parameters = 1)
    data object GoToMyOrders : ProfileEffect()

    @StabilityInferred(parameters = 1)
    data object GoToMyFavorites : ProfileEffect()

    @StabilityInferred(parameters = 1)
    data object GoToMyAddresses : ProfileEffect()

    @StabilityInferred(parameters = 1)
    data object GoToMyCoupons : ProfileEffect()

    @StabilityInferred(parameters = 1)
    data object GoToMyNotifications : ProfileEffect()

    @StabilityInferred(parameters = 1)
    data object GoToMyPersonalInfo : ProfileEffect()

    @StabilityInferred(parameters = 1)
    data object GoToHelpAndSupport : ProfileEffect()

    @StabilityInferred(parameters = 1)
    data object GoToSettings : ProfileEffect()

    @StabilityInferred(parameters = 1)
    data object Back : ProfileEffect()
}
