/*
 * Renders the promotion at a given index as an 85 dp wide PromotionItem, labelled for
 * accessibility from that promotion. onPromotionClick is passed straight through, so the item it
 * receives is whatever PromotionItem hands to it.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.calrivik.android.data.remote.model.output.superapp.ItemFirst

class HpPromotionItemContent(
    private val items: List<ItemFirst>,
    private val onPromotionClick: (ItemFirst) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index beyond items.size throws, so the list's item count must match this list.
        val promotion =
            items[index]

        PromotionItem(
            modifier = Modifier
                .width(85.dp)
                .semantics {
                    contentDescription = promotion.hpItemContentDescription()
                },
            item = promotion,
            onPromotionClick = onPromotionClick,
        )
    }
}
