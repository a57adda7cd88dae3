/*
 * Draws a decorative down-arrow icon, with no content description, turned by the angle held in a
 * State.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.rememberVectorPainter

@Composable
private fun OtherOptionArrowIcon(rotationState: State<Float>) {
    // Reading rotationState.value here makes this icon recompose on each angle change; for
    // example, 0f to 180f turns the arrow to point up.
    Icon(
        painter = rememberVectorPainter(Icons.Default.KeyboardArrowDown),
        contentDescription = null,
        modifier = Modifier.rotate(rotationState.value)
    )
}
