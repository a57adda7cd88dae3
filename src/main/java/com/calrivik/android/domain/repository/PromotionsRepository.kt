/*
 * Contract for fetching promotions as a Flow of Resource-wrapped responses, plus a synchronous
 * getter that returns a nullable list of Promotion objects.
 */
package com.calrivik.android.domain.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetPromotionsOutput
import com.calrivik.android.data.remote.model.output.Promotion
import kotlinx.coroutines.flow.Flow

interface PromotionsRepository {

    fun getPromotions(): Flow<Resource<RioResponse<GetPromotionsOutput>>>

    fun getPromotionsList(): List<Promotion>?

}
