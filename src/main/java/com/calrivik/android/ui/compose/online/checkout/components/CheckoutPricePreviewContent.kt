/*
 * Renders CheckoutSummaryDetail with fixed sample amounts and titles, so only the passed details
 * list differs between calls.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

@Composable
private fun CheckoutPricePreviewContent(
    details: ImmutableList<CheckoutSummaryDetailItem>,
) {
    // The first six arguments are positional, so their meaning depends on the parameter order of
    // CheckoutSummaryDetail; the rest are named.
    CheckoutSummaryDetail(
        "₺770,00",
        "₺700,00",
        0,
        "₺0,00",
        Modifier.padding(8.dp),
        true,
        deliveryFeeTitle = "Kargo Ücreti",
        totalTitle = "Toplam",
        cartTotalTitle = "Sepet Tutarı",
        savings = "₺70,00",
        installmentExtraFeeTitle = "Taksit Farkı",
        installmentExtraFee = "₺90,00",
        details = details
    )
}
