package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the pager and list states as a snapshot flow and collects it.
 */
internal fun pagerSnapshotCollector(
    lazyListStates: List<LazyListState>,
    pagerState: PagerState,
    items: ImmutableList<*>,
    coroutineScope: CoroutineScope,
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow(LandingComponentsLambda(lazyListStates, pagerState, 4))
        .collect(androidx.compose.foundation.text.n0(2, items, pagerState, lazyListStates, coroutineScope))
}
