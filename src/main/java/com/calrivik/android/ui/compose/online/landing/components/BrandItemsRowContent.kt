/*
 * Builds a lazy-list content lambda that emits one BrandItemCard per entry of the landing item's
 * brandItems, passing the same column scope and click callback to every card.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem

/**
 * Nothing is added until the returned lambda runs inside a lazy list, and an empty brandItems list
 * adds no items.
 */
fun BrandItemsRowContent(
    landingItem: LandingItem,
    columnScope: ColumnScope,
    onItemClick: (LandingDetailItem) -> Unit,
): LazyListScope.() -> Unit = {
    items(
        items = landingItem.brandItems,
    ) { item ->
        BrandItemCard(
            item = item,
            columnScope = columnScope,
            onItemClick = onItemClick,
        )
    }
}
