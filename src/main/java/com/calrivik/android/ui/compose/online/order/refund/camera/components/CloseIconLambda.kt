/*
 * Holds one shared composable lambda that draws a white sharp-style Close icon, so callers can
 * pass the same instance as slot content.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object CloseIconLambda {
    /**
     * The 1.dp padding comes after size(24.dp), so it insets the glyph inside the fixed 24dp box
     * and leaves 22dp for drawing; screen readers announce "Close".
     */
    val instance: @Composable() () -> Unit = {
        Icon(
            tint = Color.White,
            modifier = Modifier
                .size(24.dp)
                .padding(1.dp),
            imageVector = Icons.Sharp.Close,
            contentDescription = "Close",
        )
    }
}
