/*
 * Draws the tab row indicator under the tab at the pager's current page. The indicator is inset 16
 * dp on each side and tinted with the price_blue color resource.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R

class TabIndicatorLambda(
  private val pagerState: PagerState,
) {
  @Composable
  operator fun invoke(tabPositions: List<TabPosition>) {
    // An empty position list draws nothing. Otherwise currentPage must be below the list size, or
    // the lookup throws.
    if((tabPositions.isNotEmpty())) {
      TabRowDefaults.Indicator(modifier = Modifier.tabIndicatorOffset(
          tabPositions[pagerState.currentPage]).padding(horizontal = 16.dp), color = colorResource(R.color.price_blue))
    }
  }
}
