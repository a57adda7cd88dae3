/*
 * Renders GiftCardInput at full width with two fixed sample strings and three empty callbacks.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun GiftCardInputPreview() {
    GiftCardInput(
        "1234123412341234",
        {},
        "1234",
        {},
        {},
        Modifier.fillMaxWidth(),
    )
}
