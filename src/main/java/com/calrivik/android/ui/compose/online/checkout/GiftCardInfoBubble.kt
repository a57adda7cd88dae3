/*
 * Builds the bubble's inner content once per change of balance, total, close callback or context,
 * and draws it inside a rounded gray box.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R

/**
 * Bubble telling the gift card's balance against the order total, with a close button.
 */
@Composable
fun GiftCardInfoBubble(
    onClose: () -> Unit,
    balance: String,
    total: String,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // A new onClose lambda from the caller counts as a changed key and rebuilds the content
    // object.
    val content = remember(balance, total, onClose, context) {
        GiftCardInfoBubbleContent(balance, total, onClose, context)
    }
    // Clip comes before background so the gray fill gets the 8dp rounded corners. Padding comes
    // after it, so the 8dp vertical space sits inside the gray.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(R.color.ultra_light_gray))
            .padding(vertical = 8.dp)
    ) {
        content()
    }
}
