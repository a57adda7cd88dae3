/*
 * Holds switch colours, defaulting to a blue checked track, a light gray unchecked track and a
 * white thumb.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.ui.graphics.Color

data class ColorOptions(
    val checkedTrackColor: Color = Color.Blue,
    val uncheckedTrackColor: Color = Color(0xFFD3D3D3),
    val thumbColor: Color = Color.White
)
