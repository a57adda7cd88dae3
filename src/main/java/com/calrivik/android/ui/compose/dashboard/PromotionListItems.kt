/*
 * Emits one PromotionItem per promotion, with a caller-given width, a fixed height and a trailing
 * gap. Each click is routed to the callback along with that item.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calrivik.android.domain.usecase.superapp.PromotionItem

/**
 * Content of the single lazy item that lays out every promotion of the list.
 */
class PromotionListItems(
    private val promotions: PromotionList,
    private val itemWidth: Dp,
    private val onItemClick: (PromotionItem) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Every entry is composed at once. Padding comes after the size modifiers, so the 8 dp end
        // gap falls inside itemWidth.
        promotions.forEach { item ->
            PromotionItem(
                item,
                { onItemClick(item) },
                Modifier
                    .width(itemWidth)
                    .height(150.dp)
                    .padding(end = 8.dp),
            )
        }
    }
}
