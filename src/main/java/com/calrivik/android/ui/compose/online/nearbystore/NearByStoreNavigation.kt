package com.calrivik.android.ui.compose.online.nearbystore

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

const val nearByStoreRoute = "near_by_store_route"

fun NavController.navigateToNearByStore(navOptions: NavOptions? = null) {
    navigate(nearByStoreRoute, navOptions)
}

fun NavGraphBuilder.nearByStore(
    onBackClick: () -> Unit
) {
    composable(
        route = nearByStoreRoute,
        content = { NearByStoreRoute(onBackClick) }
    )
}
