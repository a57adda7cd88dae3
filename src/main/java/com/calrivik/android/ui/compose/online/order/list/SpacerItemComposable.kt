/*
 * Supplies lazy-list item content that renders only a 16 dp vertical gap; the shared companion
 * instance can be passed wherever such an item lambda is expected.
 */
package com.calrivik.android.ui.compose.online.order.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SpacerItemComposable : @Composable (LazyItemScope) -> Unit {
  @Composable
  override operator fun invoke(scope: LazyItemScope) {
    Spacer(
      modifier = Modifier.height(16.dp),
    )
  }

  companion object {
    val instance: SpacerItemComposable = SpacerItemComposable()
  }
}
