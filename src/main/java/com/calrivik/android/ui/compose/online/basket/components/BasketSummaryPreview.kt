/*
 * Renders BasketSummary in the Compose tooling preview with fixed sample amounts given as display
 * strings, so its layout can be checked without basket data.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun BasketSummaryPreview() {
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
