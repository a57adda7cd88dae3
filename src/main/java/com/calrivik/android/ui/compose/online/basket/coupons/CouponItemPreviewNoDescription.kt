/*
 * Shows a design-time preview of CouponItem for a coupon with no description or validity date, on
 * a white background.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview(
    name = "CouponItemPreviewNoDescription",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    showSystemUi = false,
)
@Composable
fun CouponItemPreviewNoDescription() {
    // Clicks are disabled and the handler does nothing, so the preview has no interaction.
    CouponItem(
        amount = "30 TL",
        title = "100 TL ve Üzeri Siparişlerinizde 30 TL İndirim",
        description = "",
        modifier = Modifier.padding(4.dp),
        validityDate = null,
        isClickEnabled = false,
        onClick = {}
    )
}
