/*
 * Turns pager movement into a flow and hands each emitted value to PagerStateFlowCollector, along
 * with the items, landing data, both flags, scope and page state. The collect call never completes
 * on its own, so this function suspends until its coroutine is cancelled.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Pager durumundaki değişiklikleri snapshotFlow ile izler ve her yeni değeri
 * [PagerStateFlowCollector] ile toplar.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongParameterList")
internal suspend fun landingPagerScrollEffect(
    items: List<*>,
    pagerState: PagerState,
    landingItem: LandingItem,
    pageChangedFlag: Ref.BooleanRef,
    scope: CoroutineScope,
    userScrolledFlag: Ref.BooleanRef,
    currentPageState: MutableState<Int>,
) {
    // snapshotFlow re-reads both values after each state change and emits only when the pair
    // differs from the last one.
    snapshotFlow {
        // Pairing the page with its offset fraction makes drags within a page emit too. For
        // example, dragging on page 2 yields (2, 0.1), then (2, 0.3).
        pagerState.currentPage to pagerState.currentPageOffsetFraction
    }.collect(
        PagerStateFlowCollector(
            items, pagerState, landingItem, pageChangedFlag, scope,
            userScrolledFlag, currentPageState,
        )
    )
}
