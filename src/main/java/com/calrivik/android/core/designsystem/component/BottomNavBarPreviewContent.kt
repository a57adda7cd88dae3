/*
 * Builds the bottom navigation bar with five destinations, no current destination and a fixed
 * basket summary, with every callback doing nothing, so the bar can be drawn outside the
 * navigation graph.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.navigation.ui.OnlineNavDestination
import kotlinx.collections.immutable.persistentListOf

@Composable
fun BottomNavBarPreviewContent() {
    // Basket is built as an instance, unlike the other destinations, and is kept in a local before
    // being placed in the list.
    val basketScreen = OnlineNavDestination.Basket()

    val destinationList = persistentListOf(
        OnlineNavDestination.Home, OnlineNavDestination.Categories, basketScreen,
        OnlineNavDestination.Campaigns, OnlineNavDestination.Profile
    )

    val basketSummary = BasketSummary(0, "Basket")

    A101BottomNavBar(
        destinationList = destinationList,
        currentDestination = null,
        navdestination = { _, _, _, _ -> },
        { },
        basketSummary = basketSummary,
        modifier = Modifier.fillMaxWidth()
    )
}
