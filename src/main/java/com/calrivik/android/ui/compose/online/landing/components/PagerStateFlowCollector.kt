/*
 * Acts as a flow collector that, for each emitted list, observes the pager through snapshotFlow
 * over PagerSnapshotLambda. It hands every snapshot value to PagerSnapshotCollector and forwards
 * all its own constructor state unchanged. A snapshotFlow does not complete by itself, so emit
 * stays suspended until the collecting coroutine is cancelled.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * The two Ref.BooleanRef flags and pageState are shared by reference, so writes made by the inner
 * collector are seen by whoever created them.
 */
internal class PagerStateFlowCollector(private val items: List<Any>, private val pagerState: PagerState, private val landingItem: LandingItem, private val pageChangedFlag: Ref.BooleanRef, private val scope: CoroutineScope, private val userScrolledFlag: Ref.BooleanRef, private val pageState: MutableState<Int>) :
    FlowCollector<List<Any>> {
    // The emitted list itself is not used; each emission collects the pager's snapshot state.
    override suspend fun emit(value: List<Any>) {
        // The literal 2 is passed to PagerSnapshotLambda unchanged.
        snapshotFlow(PagerSnapshotLambda(items, pagerState, 2))
            .collect(PagerSnapshotCollector(items, pagerState, landingItem, pageChangedFlag, scope, userScrolledFlag, pageState))
    }
}
