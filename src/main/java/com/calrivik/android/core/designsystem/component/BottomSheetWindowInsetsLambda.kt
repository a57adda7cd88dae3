package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/**
 * Window insets lambda of the modal bottom sheet; returns [BottomSheetDefaults.windowInsets].
 */
public object BottomSheetWindowInsetsLambda : @Composable () -> WindowInsets {
  /**
   * Reads BottomSheetDefaults.windowInsets on each call.
   */
  @Composable
  override fun invoke(): WindowInsets = BottomSheetDefaults.windowInsets
}
