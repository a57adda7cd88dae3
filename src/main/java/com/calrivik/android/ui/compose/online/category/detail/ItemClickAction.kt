/*
 * Click callback that reports a category item click, passing the bound item's id as the event's
 * category id.
 */
package com.calrivik.android.ui.compose.online.category.detail

import com.calrivik.android.data.remote.model.output.superapp.ItemX

class ItemClickAction(
    private val onEvent: (CategoryDetailEvent) -> Unit,
    private val item: ItemX,
) : () -> Unit {
    override fun invoke() {
        onEvent(
            CategoryDetailEvent.OnCategoryItemClick(item.id),
        )
    }
}
