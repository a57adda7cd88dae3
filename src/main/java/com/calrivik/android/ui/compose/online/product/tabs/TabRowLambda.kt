/*
 * Draws one Tab per section type in the view state, in list order, and highlights the one whose
 * index equals the pager's current page. Clicks go to CategoryTabAction with the coroutine scope,
 * the pager and the tab index. Each tab's content is a TabLabelLambda given the same selection
 * flag.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.category.detail.CategoryTabAction
import kotlinx.coroutines.CoroutineScope

class TabRowLambda(
  private val state: OnlineProductTabsViewState,
  private val pagerState: PagerState,
  private val scope: CoroutineScope,
) {
  @Composable
  operator fun invoke() {
    state.tabs.forEachIndexed() { index, sectionType ->
      var selected = pagerState.currentPage == index
      Tab(selected = selected, onClick = CategoryTabAction(scope, pagerState, index, 3)::invoke, modifier =
          Modifier.padding(horizontal = 16.dp),
          selectedContentColor = colorResource(R.color.tab_black),
          unselectedContentColor = colorResource(R.color.dark_gray),
          content = { TabLabelLambda(sectionType, selected)(this) })
    }
  }
}
