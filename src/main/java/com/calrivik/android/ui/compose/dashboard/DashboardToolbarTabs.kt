/*
 * Draws the dashboard's top strip of four logo tabs over a horizontal blue gradient and turns a
 * tab tap into a Channel. DashboardToolbarTabs owns the index-to-channel mapping and builds the
 * TabItem list. CustomTabRow only draws the tabs and reports the tapped index back to that
 * mapping. The highlighted tab is read from Session.tabBarPosition, not from local state, and a
 * tap here does not write that value itself.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.superapp.Channel
import com.calrivik.android.ui.compose.online.ServiceType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * With the default onChannelSelected, tab taps are accepted but change nothing.
 */
@Composable
fun DashboardToolbarTabs(
    modifier: Modifier = Modifier,
    isSearchScreenVisible: Boolean = false,
    onChannelSelected: (Channel) -> Unit = {},
    onServiceTypeSelected: (ServiceType) -> Unit = {}
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Index-to-channel mapping. It must match the order of tabItems below. Indices outside
        // 0..3 do nothing.
        val handleTabSelection: (Int) -> Unit = { selectedIndex: Int ->
            when (selectedIndex) {
                // Each branch calls onChannelSelected exactly once, so one tap reports one
                // channel.
                0 -> {
                    onChannelSelected(Channel.ECOM)
                }
                1 -> {
                    onChannelSelected(Channel.INSTANT)
                }
                2 -> {
                    onChannelSelected(Channel.SLOT)
                }
                3 -> {
                    onChannelSelected(Channel.HADI)
                }
            }
        }

        // Position in this list is the tab index passed to handleTabSelection. Reordering the
        // logos without changing the mapping above sends the wrong channel.
        val tabItems = persistentListOf(
            TabItem(R.drawable.new_a101_logo, onClick = { handleTabSelection(0) }), // Ecom
            TabItem(R.drawable.new_ekstra_logo, onClick = { handleTabSelection(1) }), // Extra
            TabItem(R.drawable.new_kapida_logo, onClick = { handleTabSelection(2) }), // Kapida
            TabItem(R.drawable.a101_arti_logo, onClick = { handleTabSelection(3) })  // Arti
        )

        // CustomTabRow reports taps by position through onTabSelected, not through each TabItem's
        // onClick. Both paths therefore reach the same handleTabSelection mapping. The highlight
        // follows Session.tabBarPosition, whatever index that currently holds.
        CustomTabRow(
            items = tabItems,
            selectedIndex = Session.tabBarPosition,
            isSearchScreenVisible = isSearchScreenVisible,
            onTabSelected = handleTabSelection
        )
    }
}

/**
 * Draws the items in list order as image-only tabs and reads only each item's icon. A tap sends
 * the tab's position to onTabSelected, so the caller must map indices in the same order as the
 * list.
 */
@Composable
fun CustomTabRow(
    items: ImmutableList<TabItem>,
    selectedIndex: Int,
    isSearchScreenVisible: Boolean,
    modifier: Modifier = Modifier,
    onTabSelected: (Int) -> Unit
) {
    val context = LocalContext.current
    // The gradient runs left to right from home_blue to blue. It is built anew on each
    // recomposition because it is not remembered.
    val gradientBrush = Brush.horizontalGradient(
        persistentListOf(
            colorResource(id = R.color.home_blue), colorResource(id = R.color.blue)
        )
    )

    // The gradient sits on this Box and the tab row's container is transparent, so the gradient
    // shows behind every tab, including while the row scrolls.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(gradientBrush),
        contentAlignment = Alignment.TopStart
    )
    {
        // The indicator and divider are empty, so no underline marks the selected tab. edgePadding
        // only adds space before the first tab and after the last.
        ScrollableTabRow(selectedTabIndex = selectedIndex,
            modifier = Modifier.fillMaxWidth(),
            containerColor = Color.Transparent,
            edgePadding = 11.dp,
            indicator = {},
            divider = {}
        ) {
            // selected is true only for the tab whose index equals selectedIndex. With an empty
            // indicator, that flag is the only selection state handed to each Tab.
            items.forEachIndexed { index, item ->
                Tab(selected = index == selectedIndex,
                    onClick = { onTabSelected(index) }) {
                    // contentDescription is null, so accessibility services get no label for the
                    // logo.
                    Image(
                        painter = painterResource(item.icon),
                        contentDescription = null
                    )
                }
            }
        }
    }
}
