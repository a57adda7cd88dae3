/*
 * Draws the app's bottom navigation bar: a light gray divider above a flat white Material 3
 * NavigationBar with one item per destination, in list order. Each item's selected state comes
 * from matching its route against the current destination's hierarchy, and a tap reports the item
 * and that state through onItemSelected. When slot 2 holds the basket destination, BasketNavItem
 * draws it from the BasketSummary instead of a standard item. Slots 2 and 4 also get their own
 * color sets and label styles, keyed by position rather than by destination.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

import com.calrivik.android.R
import com.calrivik.android.navigation.ui.OnlineNavDestination
import com.calrivik.android.ui.compose.theme.A101Theme

import kotlinx.collections.immutable.ImmutableList

/**
 * Item styling depends on each destination's index in destinations, so reordering the list changes
 * which item gets the basket and bold-label treatment.
 */
@Composable
fun A101BottomNavBar(
    destinations: ImmutableList<OnlineNavDestination>,
    destination: NavDestination?,
    onItemSelected: (OnlineNavDestination, Boolean) -> Unit,
    onServiceButtonClicked: () -> Unit,
    basketSummary: BasketSummary,
    modifier: Modifier = Modifier,
    onPositioned: ((Offset, IntSize) -> Unit)? = { _, _ -> },
) {
    // Default item colors: blue when selected, dark gray otherwise, and a white indicator so no
    // visible pill is drawn behind the selected icon. Every index except 2 and 4 uses these, and
    // they are the basket item's fallback when its title is blank.
    val colors = NavigationBarItemDefaults.colors(
        selectedIconColor = colorResource(id = R.color.blue),
        selectedTextColor = colorResource(id = R.color.blue),
        indicatorColor = Color.White,
        unselectedIconColor = colorResource(id = R.color.dark_gray),
        unselectedTextColor = colorResource(id = R.color.dark_gray),
    )
    // The label lambdas use this to resolve each destination's titleTextId into text.
    val context = LocalContext.current
    // Top arrangement stacks the divider directly above the bar.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Acts as the bar's top border.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = R.color.light_gray),
        )
        // White container and zero tonal elevation keep the bar flat, so the divider is its only
        // separation from the content above.
        NavigationBar(
            modifier = Modifier
                .fillMaxWidth(),
            containerColor = Color.White,
            tonalElevation = 0.dp,
            content = {
                destinations.forEachIndexed { index, item ->
                    if (index == 2 && item is OnlineNavDestination.Basket) {
                        // Slot 2 becomes the basket item when its destination is the basket; it is
                        // never shown as selected and always reports false to onItemSelected.
                        BasketNavItem(
                            basketSummary = basketSummary,
                            index = index,
                            selected = false,
                            onClick = {
                                onItemSelected(item, false)
                            },
                            modifier = Modifier,
                            colors = colors,
                        )
                    } else {
                        // A null destination gives false. Matching is a case-insensitive substring
                        // test, so an item with route "home" is also selected while the hierarchy
                        // holds a route such as "home/detail".
                        val selected = destination.isTopLevelDestinationInHierarchy(item)
                        // The same selected flag is passed to onItemSelected, so the caller can
                        // tell a tap on the current tab from a switch to another tab. Index 4's
                        // label is bold, letter-spaced and explicitly tinted. Other labels are
                        // plain 10sp text, so their color comes from the item colors.
                        NavigationBarItem(
                            selected = selected,
                            onClick = {
                                onItemSelected(item, selected)
                            },
                            icon = {
                                val iconId: Int? = item.icon
                                if (iconId == null) {
                                    // A 20dp spacer holds the icon slot's size, so labels stay
                                    // level with those of items that have icons.
                                    Spacer(modifier = Modifier.size(20.dp))
                                } else {
                                    // The explicit tint overrides the item colors' icon colors:
                                    // light blue when selected, dark blue otherwise. The 2dp
                                    // padding on every side leaves a 16dp drawing area inside the
                                    // 20dp box.
                                    Icon(
                                        modifier = Modifier
                                            .size(
                                                width = 20.dp,
                                                height = 20.dp,
                                            )
                                            .padding(
                                                start = 2.dp,
                                                top = 2.dp,
                                                end = 2.dp,
                                                bottom = 2.dp,
                                            ),
                                        painter = painterResource(id = iconId),
                                        contentDescription = null,
                                        tint = colorResource(id = if (selected) R.color.light_blue else R.color.dark_blue),
                                    )
                                }
                            },
                            label = {
                                if (index == 4) Text(
                                    text = context.getString(item.titleTextId),
                                    style = TextStyle(
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight(700),
                                        color = colorResource(id = if (selected) R.color.light_blue else R.color.dark_blue),
                                        letterSpacing = 0.25.sp,
                                    ),
                                ) else Text(
                                    text = context.getString(item.titleTextId),
                                    fontSize = 10.sp,
                                )
                            },
                            enabled = true,
                            alwaysShowLabel = true,
                            colors = when (index) {
                                // Index 2 reaches this branch only when its destination is not the
                                // basket. Its plain label then turns gray_b5 when selected rather
                                // than blue. Index 4's label sets its own color, which takes
                                // precedence over the text color here.
                                2, 4 -> NavigationBarItemDefaults.colors(
                                    selectedIconColor = colorResource(id = R.color.blue),
                                    selectedTextColor = colorResource(id = R.color.gray_b5),
                                    indicatorColor = Color.White,
                                    unselectedIconColor = colorResource(id = R.color.dark_gray),
                                    unselectedTextColor = colorResource(id = R.color.dark_gray),
                                )
                                else -> colors
                            },
                        )
                    }
                }
            },
        )
    }
}

/**
 * Declared on RowScope because NavigationBarItem is only callable inside a row such as
 * NavigationBar's content. A101BottomNavBar always passes index 2 and selected false, so from
 * there the label always comes from BasketNavItemContent. That call returns a composable lambda,
 * which is invoked at once.
 */
@Composable
fun RowScope.BasketNavItem(
    basketSummary: BasketSummary,
    index: Int,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: NavigationBarItemColors = NavigationBarItemDefaults.colors(),
) {
    // A non-blank title switches both selected and unselected label colors to white, for text
    // drawn on the pill. A blank title, e.g. "" or "  ", keeps the colors passed in by the caller.
    val itemColors = if (basketSummary.title.isNotBlank()) NavigationBarItemDefaults.colors(
        selectedIconColor = colorResource(id = R.color.blue),
        selectedTextColor = colorResource(id = R.color.white),
        indicatorColor = Color.White,
        unselectedIconColor = colorResource(id = R.color.dark_gray),
        unselectedTextColor = colorResource(id = R.color.white),
    ) else colors
    // The basket title (the amount, on its blue pill); a blank title shows the basket's word.
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = {
            BasketIcon(modifier = Modifier.size(20.dp), basketSummary)
        },
        modifier = modifier,
        label = {
            if (index == 4) Text(
                text = basketSummary.title,
                style = TextStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight(700),
                    color = colorResource(id = R.color.blue),
                    letterSpacing = 0.25.sp,
                ),
            ) else BasketNavItemContent(basketSummary, R.string.menu_item_my_basket)()
        },
        colors = itemColors,
    )
}

@Composable
private fun BottomNavBar() {
    A101Theme {
    }
}

// True when any destination in the current hierarchy has a route containing the item's route.
private fun NavDestination?.isTopLevelDestinationInHierarchy(destination: OnlineNavDestination): Boolean =
    this?.hierarchy?.any { it.route?.contains(destination.route, ignoreCase = true) == true } ?: false
