/*
 * Supplies the bottom sheet's default window insets limited to the bottom side, through a
 * composable invoke on one shared companion instance.
 */
package com.calrivik.android.ui.compose.online.product.components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

class BottomSheetWindowInsets {
    /**
     * Must run during composition because BottomSheetDefaults.windowInsets is read there; the top
     * and horizontal insets are dropped.
     */
    @Composable
    operator fun invoke(): WindowInsets =
        BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
    companion object {
        val instance = BottomSheetWindowInsets()
    }
}
