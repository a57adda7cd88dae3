/*
 * Holds reusable option blocks for navigate calls: each NavOptionsBuilder lambda pops the back
 * stack to a fixed route and hands the pop's details to a PopUpToBuilder lambda that sets
 * inclusive or saveState. The pairing, not the names, decides the behaviour, so check the
 * referenced lambda's body before reusing one.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/** Shared navigation option lambdas. */
object PopUpToLambdas {
    /**
     * Pops down to online_home_route, keeping it, and saves the popped entries' state via
     * popUpToSearchRouteInclusive, which is read when the lambda runs, after the object is
     * initialised.
     */
    val popUpToHomeRoute: NavOptionsBuilder.() -> Unit = {
        popUpTo("online_home_route", popUpToSearchRouteInclusive)
    }

    val popUpToHomeRouteExclusive: PopUpToBuilder.() -> Unit = {
        inclusive = true
    }

    val popUpToHomeRouteSaveState: NavOptionsBuilder.() -> Unit = {
        popUpTo("online_home_route", popUpToHomeRouteExclusive)
    }

    /**
     * inclusive false keeps online_home_route on the stack; only the entries above it are removed.
     */
    val popUpToHomeRouteInclusiveFlag: PopUpToBuilder.() -> Unit = {
        inclusive = false
    }

    val popUpToHomeRouteRestore: NavOptionsBuilder.() -> Unit = {
        popUpTo("online_home_route", popUpToHomeRouteInclusiveFlag)
    }

    val popUpToHomeRouteSingleTop: PopUpToBuilder.() -> Unit = {
        saveState = true
    }

    /**
     * Pops to online_home_route saving the popped state, avoids a second copy of the target on
     * top, and restores any state saved earlier for it.
     */
    val popUpToHomeRouteClear: NavOptionsBuilder.() -> Unit = {
        popUpTo("online_home_route", popUpToHomeRouteSingleTop)
        launchSingleTop = true
        restoreState = true
    }

    val popUpToHomeRouteInclusive: PopUpToBuilder.() -> Unit = {
        inclusive = true
    }

    val popUpToHomeRouteSave: NavOptionsBuilder.() -> Unit = {
        popUpTo("online_home_route", popUpToHomeRouteInclusive)
    }

    val popUpToBarcodeRoute: PopUpToBuilder.() -> Unit = {
        inclusive = true
    }

    val popUpToBarcodeRouteSave: NavOptionsBuilder.() -> Unit = {
        popUpTo("onlineBarcode_route", popUpToBarcodeRoute)
    }

    val popUpToDashboardRoute: PopUpToBuilder.() -> Unit = {
        inclusive = true
    }

    val popUpToDashboardRouteSave: NavOptionsBuilder.() -> Unit = {
        popUpTo("dashboard_corp_recommendation_screen_route", popUpToDashboardRoute)
    }

    /** Accepts a string and does nothing. */
    val popUpToDashboardRouteInclusive: (String) -> Unit = { }

    val popUpToSearchRoute: PopUpToBuilder.() -> Unit = {
        inclusive = true
    }

    val popUpToSearchRouteSave: NavOptionsBuilder.() -> Unit = {
        popUpTo("online_home_route", popUpToSearchRoute)
    }

    val popUpToSearchRouteInclusive: PopUpToBuilder.() -> Unit = {
        saveState = true
    }
}
