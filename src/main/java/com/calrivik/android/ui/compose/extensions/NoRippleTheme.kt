/*
 * Supplies a ripple theme whose colour is unspecified and whose alpha is zero in all four
 * interaction states, so ripples draw invisibly.
 */
package com.calrivik.android.ui.compose.extensions

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object NoRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() = Color.Unspecified

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleAlpha(0.0f,0.0f,0.0f,0.0f)
}
