package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the pager to the given page.
 */
internal fun pagerScrollToPage(page: Int, pagerState: PagerState): suspend CoroutineScope.() -> Unit = {
    pagerState.scrollToPage(page)
}
