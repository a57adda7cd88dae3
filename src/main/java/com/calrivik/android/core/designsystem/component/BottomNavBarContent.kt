/*
 * Builds one bottom navigation item per entry in navItems, in list order, inside the caller's
 * RowScope. For each entry it works out the selected state from currentDestination's hierarchy.
 * The basket destination goes to BasketNavItem together with basketSummary, and every other
 * destination goes to a standard NavigationBarItem; both kinds share itemColors and an 80 dp
 * width. A click passes the destination and the selected state from that composition to
 * onItemClick.
 */
package com.calrivik.android.core.designsystem.component

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import com.calrivik.android.R
import com.calrivik.android.navigation.ui.OnlineNavDestination
import kotlinx.collections.immutable.ImmutableList

internal class BottomNavBarContent(
        private val navItems: ImmutableList<OnlineNavDestination>,
        private val currentDestination: NavDestination?,
        private val basketSummary: BasketSummary,
        private val itemColors: NavigationBarItemColors,
        private val onItemClick: (OnlineNavDestination, Boolean) -> Unit,
        private val context: Context,
) : @Composable RowScope.() -> Unit {
    @Composable
    override operator fun invoke(scope: RowScope) {
        navItems.forEach { destination ->
            // Hiyerarşide "onlineFavorites_route" içeren bir route varsa profil sekmesi de
            // seçili sayılır. Aynı mantık home için "onlineLanding_route".
            val isProfileRoute = destination.route == "onlineProfile_route"
            // hierarchy walks from the current destination up through its parent graphs. contains
            // is a substring match, and == true turns a null currentDestination into false.
            val hierarchyHasFavorites = currentDestination
                ?.hierarchy
                ?.any { it.route?.contains("onlineFavorites_route") == true } == true

            val isHomeRoute = destination.route == "online_home_graph"
            val hierarchyHasLanding = currentDestination
                ?.hierarchy
                ?.any { it.route?.contains("onlineLanding_route") == true } == true

            // Example: if the current route sits under a graph whose route contains
            // onlineFavorites_route, the profile tab is selected even when the top-level check
            // fails. With a null currentDestination, only that top-level check can select a tab.
            val selected = currentDestination.isTopLevelDestinationInHierarchy(destination) ||
                (isProfileRoute && hierarchyHasFavorites) ||
                (isHomeRoute && hierarchyHasLanding)

            // Basket tab: kendi composable'ı, 80 dp genişlik.
            if (destination is OnlineNavDestination.Basket) {
                BasketNavItem(
                    scope = scope,
                    basketSummary = basketSummary,
                    titleTextId = destination.titleTextId,
                    selected = selected,
                    onClick = { onItemClick(destination, selected) },
                    modifier = Modifier.requiredWidth(80.dp),
                    colors = itemColors,
                )
            } else {
                // requiredWidth fixes each item at exactly 80 dp whatever width the row offers, so
                // five items need 400 dp. The icon always uses selectedIconId and has no content
                // description. The label comes from context.getString and is cut to one line with
                // an ellipsis.
                scope.NavigationBarItem(
                    modifier = Modifier.requiredWidth(80.dp),
                    selected = selected,
                    onClick = { onItemClick(destination, selected) },
                    icon = {
                        Icon(ImageVector.vectorResource(destination.selectedIconId), null)
                    },
                    label = {
                        Text(
                            text = context.getString(destination.titleTextId),
                            color = colorResource(R.color.dark_gray),
                            style = MaterialTheme.typography.labelSmall.copy(fontSize = 11.sp),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    },
                    colors = itemColors,
                )
            }
        }
    }
}
