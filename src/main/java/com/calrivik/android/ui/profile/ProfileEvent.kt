/*
 * A closed set of profile events that implement Event: nine Clicked cases plus Back, all data
 * objects with no payload. Each Clicked case has a ProfileEffect case with a matching name.
 */
package com.calrivik.android.ui.profile

import androidx.compose.runtime.internal.StabilityInferred

import com.calrivik.android.ui.base.Event

/**
 * Because the class is sealed, any exhaustive when over ProfileEvent must handle all ten cases, so
 * adding a case breaks such whens until they cover it.
 */
sealed class ProfileEvent : Event {
    @StabilityInferred(parameters = 1)
    data object SignInClicked : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object MyOrdersClicked : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object MyFavoritesClicked : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object MyAddressesClicked : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object MyCouponsClicked : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object MyNotificationsClicked : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object MyPersonalInfoClicked : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object HelpAndSupportClicked : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object SettingsClicked : ProfileEvent()

    @StabilityInferred(parameters = 1)
    data object Back : ProfileEvent()
}
