package com.calrivik.android.ui.compose.online.collections

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable

/** Supplies the safe-drawing window insets for the online collection screen. */
class SafeDrawingInsetsProvider {
    /**
     * safeDrawing is a composable getter, so this can only run during composition.
     */
    @Composable
    operator fun invoke(): WindowInsets = WindowInsets.safeDrawing
}
