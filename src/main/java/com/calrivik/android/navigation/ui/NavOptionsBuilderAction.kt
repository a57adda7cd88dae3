package com.calrivik.android.navigation.ui

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

val popUpToInclusive: PopUpToBuilder.() -> Unit = {
    inclusive = true
}

/**
 * Pops the back stack through dashboard_route, removing it too.
 */
val navOptionsToDashboard: NavOptionsBuilder.() -> Unit = {
    popUpTo("dashboard_route", popUpToInclusive)
}
