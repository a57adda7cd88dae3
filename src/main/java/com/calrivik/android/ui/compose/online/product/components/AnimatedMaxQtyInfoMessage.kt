/*
 * Builds the content lambda for an animated-visibility block that shows the basket's
 * maximum-quantity message, with side padding and a translucent black shadow added to the caller's
 * modifier.
 */
package com.calrivik.android.ui.compose.online.product.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calrivik.android.common.extensions.shadow
import com.calrivik.android.ui.compose.online.basket.components.BasketMaxQtyInfoMessage

/**
 * The AnimatedVisibilityScope receiver is not used in the body. It only lets the lambda go where
 * scoped content is expected, and maxQuantity is captured when this function runs.
 */
internal fun AnimatedMaxQtyInfoMessage(
    modifier: Modifier,
    maxQuantity: Int,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    BasketMaxQtyInfoMessage(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .shadow(Color(0x14000000), 12.dp, 10.dp),
        quantity = maxQuantity
    )
}
