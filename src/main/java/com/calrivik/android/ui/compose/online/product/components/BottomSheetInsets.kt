/*
 * Supplies the Material 3 bottom sheet window insets trimmed to the bottom side only, as a
 * composable lambda object shared through its companion instance.
 */
package com.calrivik.android.ui.compose.online.product.components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

class BottomSheetInsets : @Composable () -> WindowInsets {
    @Composable
    override fun invoke(): WindowInsets {
        return BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
    }

    companion object {
        val instance = BottomSheetInsets()
    }
}
