/*
 * Exposes the Compose safe-drawing window insets through one shared callable, which can only be
 * invoked from composable code.
 */
package com.calrivik.android.ui.compose.online.search

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable

internal class SafeDrawingInsetsProvider {
    @Composable
    operator fun invoke(): WindowInsets = WindowInsets.safeDrawing

    companion object {
        val instance = SafeDrawingInsetsProvider()
    }
}
