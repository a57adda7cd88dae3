/*
 * Draws the Material filled Clear icon tinted white, with a null content description, so
 * accessibility services treat it as decorative.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun ClearIconComposable() {
    Icon(
        imageVector = Icons.Default.Clear,
        contentDescription = null,
        tint = Color.White
    )
}
