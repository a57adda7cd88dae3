/*
 * Fills a lazy list with the state's menu items, keyed by index and drawn by menuItemContent.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope

internal class MenuItemsListBuilder(
    private val state: HelpAndSupportScreenViewState,
    private val onEvent: (HelpAndSupportScreenEvent) -> Unit,
    private val context: Context,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        val menuItems = state.menuItems
        val count = menuItems.size
        // With three items the keys are 0, 1 and 2; contentType null puts every row in one reuse
        // group.
        val key = HelpAndSupportComposables.itemIndexedInstance
        // Indexed items, keyed by their position in the list
        items(
            count = count,
            key = { index -> key(index, menuItems[index]) },
            contentType = { null },
            itemContent = menuItemContent(menuItems, onEvent, state, context)
        )
    }
}
