/*
 * Registers the settings FAQ destination under settingsFaqRoute and lets callers navigate to it;
 * the destination renders SettingsFaqRoute, which is given navigateBack for leaving the screen.
 */
package com.calrivik.android.ui.compose.online.faq.settings

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

const val settingsFaqRoute = "settings_faq_route"

fun NavController.navigateToSettingsFAQScreen(navOptions: NavOptions? = null) {
    navigate(settingsFaqRoute, navOptions)
}

fun NavGraphBuilder.settingsFaqScreen(
    navigateBack: () -> Unit,
) {
    composable(
        route = settingsFaqRoute,
        content = { SettingsFaqRoute(navigateBack) },
    )
}
