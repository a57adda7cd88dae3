/*
 * Flow collector hook that does nothing, for callers that need one.
 */
package com.calrivik.android.ui.compose.dashboard

import kotlinx.coroutines.flow.FlowCollector

class NoOpFlowCollector : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) = Unit
}
