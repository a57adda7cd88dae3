/*
 * Draws the white circular shutter icon for the take-picture button: a filled lens glyph with a
 * thin white ring around it.
 */
package com.calrivik.android.ui.compose.online.order.refund.camera

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Lens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object LensIconContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Sharp.Lens,
            contentDescription = "Take picture",
            modifier = Modifier
                .size(50.dp)
                .padding(1.dp)
                .border(
                    1.dp,
                    Color.White,
                    CircleShape
                ),
            tint = Color.White
        )
    }
}
