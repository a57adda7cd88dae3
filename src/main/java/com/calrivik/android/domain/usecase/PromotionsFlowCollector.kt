/*
 * Maps each upstream Resource to exactly one GetPromotionsState and passes it downstream, keeping
 * the upstream order.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetPromotionsOutput

import kotlinx.coroutines.flow.FlowCollector

class PromotionsFlowCollector(
    private val collector: FlowCollector<GetPromotionsUseCase.GetPromotionsState>
) : FlowCollector<Resource<RioResponse<GetPromotionsOutput>>> {
    override suspend fun emit(value: Resource<RioResponse<GetPromotionsOutput>>) {
        val result = when (value) {
            is Resource.Success -> {
                // A null at any step (data, body or results) and an empty list both end as
                // NoPromotion; for example, results = [] gives NoPromotion, while results with two
                // promotions gives Success holding both.
                value.data?.body?.results?.let {
                    if (it.isNotEmpty()) GetPromotionsUseCase.GetPromotionsState.Success(it)
                    else GetPromotionsUseCase.GetPromotionsState.NoPromotion
                } ?: GetPromotionsUseCase.GetPromotionsState.NoPromotion
            }
            is Resource.Error -> {
                GetPromotionsUseCase.GetPromotionsState.Error(value.message)
            }
            is Resource.Fail -> {
                // Only the friendlyMessage is kept, and it is null when data or body is missing.
                GetPromotionsUseCase.GetPromotionsState.Fail(value.data?.body?.friendlyMessage)
            }
        }
        // This suspends until downstream handles the state, so an exception thrown there
        // propagates back into the upstream flow.
        collector.emit(result)
    }
}
