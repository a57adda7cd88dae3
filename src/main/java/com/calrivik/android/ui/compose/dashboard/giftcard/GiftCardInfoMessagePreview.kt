/*
 * Renders InfoMessage in the IDE preview, on a background, with a fixed sample balance sentence.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun GiftCardInfoMessagePreview() {
    InfoMessage("120 000 tl bakiyen bulunmaktadır")
}
