/*
 * Singleton composable that draws the default tab row divider at a fixed height of 2 dp; its
 * static instance field points back to the object.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import androidx.compose.foundation.layout.height
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object TabDividerLambda {
  @Composable
  operator fun invoke() {
    TabRowDefaults.Divider(modifier = Modifier.height(2.dp))
  }

  @JvmStatic
  val instance = TabDividerLambda
}
