package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.ui.compose.online.category.detail.CategoryTabAction
import com.calrivik.android.ui.compose.online.home.SliderTab
import kotlinx.coroutines.CoroutineScope

/**
 * One tab per brand item; the tab of the current pager page is selected.
 */
internal fun brandSliderTabs(
    landingItem: LandingItem,
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
): @Composable () -> Unit = {
    landingItem.brandItems.forEachIndexed { index, brandItem ->
        SliderTab(
            selected = pagerState.currentPage == index,
            onClick = CategoryTabAction(coroutineScope, pagerState, index, 1),
            label = brandItem.displayName ?: "",
            modifier = Modifier.height(32.dp).wrapContentWidth(),
        )
    }
}
