/*
 * Exposes the safe-drawing window insets through a composable call, so it can only be used inside
 * composition.
 */
package com.calrivik.android.ui.compose.online.category.list

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable

object SafeDrawingInsets {

    @Composable
    operator fun invoke(): WindowInsets = WindowInsets.safeDrawing
}
