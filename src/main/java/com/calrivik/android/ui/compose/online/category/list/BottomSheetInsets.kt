/*
 * Keeps one shared composable lambda that yields the Material 3 bottom-sheet window insets limited
 * to the bottom side, so top and side insets are ignored.
 */
package com.calrivik.android.ui.compose.online.category.list

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

private class BottomSheetInsets {
    companion object {
        val Instance: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom) }
    }
}
