/*
 * Builds the content lambda for an AnimatedContent that toggles the basket summary. The
 * animation's target state decides whether the expanded summary is drawn, and the captured
 * arguments fill it.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

internal
    fun BasketSummaryAnimatedContent(
    isExpanded: Boolean, orderSummaryTitle: String, itemCount: Int?, totalPrice: String, totalDiscount: String, currency: String, orderSummaryItems: ImmutableList<SummaryItemUiModel>
): @Composable AnimatedContentScope.(targetState: Boolean) -> Unit =
    { shouldShowExpanded ->
        when (shouldShowExpanded) {
            // True draws the expanded summary with 16 dp padding, and isSummaryExpanded gets the
            // captured isExpanded rather than the animated state; false draws nothing, so the
            // collapsed side is empty.
            true -> ExpandedBasketSummary(
                isSummaryExpanded = isExpanded,
                modifier = Modifier.padding(16.dp),
                orderSummaryTitle = orderSummaryTitle,
                itemCount = itemCount,
                totalPrice = totalPrice,
                totalDiscount = totalDiscount,
                currency = currency,
                orderSummaryItems = orderSummaryItems
            )
            else -> {

            }
        }
    }
