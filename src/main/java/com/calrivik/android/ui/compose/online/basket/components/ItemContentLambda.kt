/*
 * Turns a promotion list into a per-index row renderer: each call looks up one promotion and draws
 * its description and discount as an AppliedPromotionItem.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.calrivik.android.data.remote.model.output.AppliedPromotion

internal class ItemContentLambda(private val items: List<AppliedPromotion>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Indices outside items throw, so callers must stay below items.size.
        val item = items[index]
        // A null field shows as empty text instead of dropping the row.
        val title = item.description.orEmpty()
        val discount = item.discountStr.orEmpty()
        AppliedPromotionItem(title, discount)
    }
}
