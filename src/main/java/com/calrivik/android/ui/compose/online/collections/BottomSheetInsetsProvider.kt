/*
 * Supplies window insets for a Material 3 bottom sheet. It keeps only the bottom side of the
 * default bottom-sheet insets, so the bottom edge is padded and the top edge is not.
 */
package com.calrivik.android.ui.compose.online.collections

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/**
 * Alt sayfa için yalnızca alt kenar pencere boşluklarını sağlar.
 */
class BottomSheetInsetsProvider private constructor() {
    @Composable
    operator fun invoke(): WindowInsets = BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
    /**
     * The constructor is private, so this shared instance is the only way to get a provider.
     */
    companion object { val instance = BottomSheetInsetsProvider() }
}
