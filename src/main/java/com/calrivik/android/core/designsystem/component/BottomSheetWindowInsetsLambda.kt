package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Window insets lambda of the modal bottom sheet; returns [BottomSheetDefaults.windowInsets].
 */
public object BottomSheetWindowInsetsLambda : Lambda<WindowInsets>(2), (Composer, Int) -> WindowInsets {
  /**
   * Ignores both arguments and reads BottomSheetDefaults.windowInsets on each call.
   */
  override fun invoke(composer: Composer, changed: Int): WindowInsets = BottomSheetDefaults.windowInsets
}
