/*
 * Adapts a flow of Resource responses into a flow of GetPromotionsState, keeping no state of its
 * own.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetPromotionsOutput

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PromotionsFlow(
    private val flow: Flow<Resource<RioResponse<GetPromotionsOutput>>>
) : Flow<GetPromotionsUseCase.GetPromotionsState> {
    /**
     * Every collect starts a fresh upstream collection, translated element by element.
     */
    override suspend fun collect(collector: FlowCollector<GetPromotionsUseCase.GetPromotionsState>) {
        flow.collect(PromotionsFlowCollector(collector = collector))
    }
}
