/*
 * Navigation deep link whose URI pattern opens the online campaigns destination.
 */
package com.calrivik.android.ui.compose.online.campaign

import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink

val onlineCampaignsDeepLink: NavDeepLink =
    navDeepLink { uriPattern = "exampleapp://online.example/redirect?pageName=CAMPAIGNS" }
