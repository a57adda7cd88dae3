/*
 * Renders one A101Tab per TabItem in list order and marks as selected the tab whose position
 * equals selectedIndex. An out-of-range selectedIndex leaves no tab selected. Each tab reports its
 * own index through onTabSelected, and its icon and semantics are built from that index together
 * with the shared context and highlight flag.
 */
package com.calrivik.android.ui.compose.dashboard

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calrivik.android.ui.component.A101Tab
import kotlinx.collections.immutable.ImmutableList

class TabRowContent(
    private val tabs: ImmutableList<TabItem>,
    private val selectedIndex: Int,
    private val onTabSelected: (Int) -> Unit,
    private val context: Context,
    private val highlighted: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every tab gets a fixed 50dp height and 3dp horizontal icon padding, and an empty list
        // draws nothing.
        tabs.forEachIndexed { index, tabItem ->
            A101Tab(
                selected = selectedIndex == index,
                onClick = { onTabSelected(index) },
                icon = { TabItemContent(selectedIndex, index, highlighted, tabItem, context) },
                iconPadding = PaddingValues(horizontal = 3.dp),
                modifier = Modifier
                    .height(50.dp)
                    .semantics(properties = MenuSemanticsLambda(index, context))
            )
        }
    }
}
