/*
 * Shows a design-time preview of CouponItem with a long description and a validity date, so the
 * wrapped text and the date can be checked on a white background.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview(
    name = "CouponItemPreviewWithDescription",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    showSystemUi = false,
)
@Composable
fun CouponItemPreviewWithDescription() {
    // Padding here is 2 dp, while the no-description preview uses 4 dp.
    CouponItem(
        amount = "30 TL",
        title = "100 TL ve Üzeri Siparişlerinizde 30 TL İndirim",
        description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
        modifier = Modifier.padding(2.dp),
        validityDate = "31.12.2022",
        isClickEnabled = false,
        onClick = {}
    )
}
