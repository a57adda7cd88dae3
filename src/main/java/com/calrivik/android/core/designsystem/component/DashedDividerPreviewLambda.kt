/*
 * Preview content that draws A101DashedDivider across the full available width; the composer and
 * Int arguments are not used.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Preview content for [A101DashedDivider].
 */
public object DashedDividerPreviewLambda : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, i: Int) {
    // fillMaxWidth followed by height(3.dp) gives a strip 3 dp tall.
    A101DashedDivider(modifier = Modifier.fillMaxWidth().height(3.dp))
  }
}
