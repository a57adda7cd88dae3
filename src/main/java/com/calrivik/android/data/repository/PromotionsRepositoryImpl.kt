/*
 * Passes promotion requests through to the remote repository and, while the flow is collected,
 * overwrites the in-memory list with each emission's result. getPromotionsCached and
 * getPromotionsList both read that same field, and setPromotions overwrites it directly.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetPromotionsOutput
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.domain.repository.PromotionsRepository
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Promotions: thin facade over [RioRepository.getPromotions]. Holds the promotion list of the
 * last response in memory; it is cleared when the request errors or fails.
 */
class PromotionsRepositoryImpl @Inject constructor(
    private val rioRepository: RioRepository,
) : PromotionsRepository {

    private var promotions: List<Promotion>? = null

    fun getPromotionsCached(): List<Promotion>? = promotions

    override fun getPromotionsList(): List<Promotion>? = promotions

    /**
     * Passing null clears the list the same way a failed request does. A later mapped emission
     * replaces whatever was set here.
     */
    fun setPromotions(promotions: List<Promotion>?) {
        this.promotions = promotions
    }

    /**
     * A Success whose data or body is null also stores null, the same as a failure.
     */
    override fun getPromotions(): Flow<Resource<RioResponse<GetPromotionsOutput>>> =
        rioRepository.getPromotions().map { res ->
            when (res) {
                is Resource.Error, is Resource.Fail -> promotions = null
                is Resource.Success -> promotions = res.data?.body?.results
            }
            // The emission is forwarded unchanged.
            res
        }
}
