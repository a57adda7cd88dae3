/*
 * Holds one shared composable lambda that draws a white sharp-style Check icon for confirming.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object OkIconLambda {
    /**
     * The box is 24dp with 1dp inner padding, so the check draws in 22dp; screen readers announce
     * "Ok".
     */
    val instance: @Composable() () -> Unit = {
        Icon(
            tint = Color.White,
            modifier = Modifier
                .size(24.dp)
                .padding(1.dp),
            imageVector = Icons.Sharp.Check,
            contentDescription = "Ok",
        )
    }
}
