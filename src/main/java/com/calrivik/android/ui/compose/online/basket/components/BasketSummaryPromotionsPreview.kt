/*
 * Previews BasketSummary with the same sample totals as the plain summary preview; the first three
 * arguments are passed by position, in BasketSummary's parameter order.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calrivik.android.data.remote.model.output.AppliedPromotion

@Preview
@Composable
private fun BasketSummaryPromotionsPreview() {
    val promotions = List(3) { index ->
        val number = index + 1
        AppliedPromotion("$index", "-₺${number}0,00", "$number Siparişe Özel ₺${number}0 İndirim", null)
    }
    // Amounts are ready-made text, so no currency formatting runs here, and the padding keeps the
    // content clear of the preview edges.
    BasketSummary(
        true,
        false,
        {},
        buttonText = "₺25.435,00",
        subtotal = "₺25.465,00",
        totalDiscount = "₺0,00",
        modifier = Modifier.padding(4.dp)
    )
}
