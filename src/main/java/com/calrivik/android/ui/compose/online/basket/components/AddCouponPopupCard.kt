/*
 * Wraps the coupon form in a white, full-width card with rounded corners, passing every argument
 * unchanged to AddCouponPopupContent and adding only the outer styling.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun AddCouponPopupCard(
    modifier: Modifier,
    onClose: () -> Unit,
    title: String,
    state: MutableState<String>,
    onValueChange: (String) -> Unit,
    onUse: () -> Unit,
    enabled: Boolean,
) {
    // The 16dp horizontal padding comes before fillMaxWidth, so the card is inset from the
    // parent's edges. imePadding is applied last, so the content is inset by the on-screen
    // keyboard's height while the keyboard is shown.
    Card(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .imePadding(),
        backgroundColor = Color.White
    ) {
        AddCouponPopupContent(
            onClose = onClose,
            title = title,
            state = state,
            onValueChange = onValueChange,
            onUse = onUse,
            enabled = enabled
        )
    }
}
