/*
 * Turns the repository's promotions into a stream of GetPromotionsState for callers. invoke wraps
 * the repository flow in PromotionsFlow, which maps each repository Resource to one state.
 * promotionsList instead reads the repository's list directly, without collecting any flow.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.domain.repository.PromotionsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetPromotionsUseCase @Inject constructor(
    private val promotionsRepository: PromotionsRepository
) {
    /**
     * A new wrapper is built per call; each collection of it collects the repository flow anew.
     */
    operator fun invoke(): Flow<GetPromotionsState> {
        return PromotionsFlow(promotionsRepository.getPromotions())
    }

    /**
     * Success never carries an empty list, because PromotionsFlowCollector maps empty or missing
     * results to NoPromotion.
     */
    sealed class GetPromotionsState {
        data class Success(val list: List<Promotion>) : GetPromotionsState()
        data class Fail(val friendlyMessage: FriendlyMessage?) : GetPromotionsState()
        data object NoPromotion : GetPromotionsState()
        data class Error(val throwable: Throwable?) : GetPromotionsState()
    }

    val promotionsList: List<Promotion>? get() = promotionsRepository.getPromotionsList()
}
