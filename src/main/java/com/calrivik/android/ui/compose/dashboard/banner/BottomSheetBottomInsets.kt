/*
 * Supplies the bottom sheet's default window insets, kept to the bottom side only.
 */
package com.calrivik.android.ui.compose.dashboard.banner

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/**
 * This is a composable lambda because BottomSheetDefaults.windowInsets can only be read during
 * composition.
 */
internal val BottomSheetBottomInsets: @Composable () -> WindowInsets = {
    BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
}
