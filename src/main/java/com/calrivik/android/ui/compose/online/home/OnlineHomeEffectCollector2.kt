/*
 * Collects the online home view model's effects in a suspending loop and hands each one to an
 * OnlineHomeEffectCollector. The pager state and coroutine scope pass through unchanged, alongside
 * callbacks for actions, search queries, tab changes, refresh, and effect start and end.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

suspend fun OnlineHomeEffectCollector2(
    viewModel: OnlineHomeViewModel,
    onHomeAction: () -> Unit,
    onBannerAction: () -> Unit,
    onSearchAction: () -> Unit,
    onSearchQuery: (String, String?) -> Unit,
    pagerState: PagerState,
    scope: CoroutineScope,
    onTabChange: (Int, String) -> Unit,
    onRefresh: () -> Unit,
    onEffectStart: (OnlineHomeEffect.OnStoryComponentStart) -> Unit,
    onEffectEnd: (OnlineHomeEffect) -> Unit
) {
    // Named arguments keep each callback bound to its matching parameter; this call suspends until
    // the effect flow ends or the coroutine is cancelled.
    viewModel.effect.collect(OnlineHomeEffectCollector(
        onHomeAction = onHomeAction,
        onBannerAction = onBannerAction,
        onSearchAction = onSearchAction,
        onSearchQuery = onSearchQuery,
        pagerState = pagerState,
        scope = scope,
        onTabChange = onTabChange,
        onRefresh = onRefresh,
        onEffectStart = onEffectStart,
        onEffectEnd = onEffectEnd
    ))
}
