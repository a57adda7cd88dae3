/*
 * Supplies the standard bottom sheet window insets cut down to the bottom side only, from one
 * shared stateless instance.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

class BottomSheetInsetsLambda private constructor() {
    companion object {
        val instance = BottomSheetInsetsLambda()
    }

    @Composable
    operator fun invoke(): WindowInsets {
        // windowInsets is read during composition, so invoke must be composable; only() drops the
        // top, left and right sides.
        return BottomSheetDefaults.windowInsets.only(WindowInsetsSides.Bottom)
    }
}
