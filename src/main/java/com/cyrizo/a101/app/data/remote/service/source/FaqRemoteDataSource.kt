/*
 * Fetches the general FAQ and the balance FAQ as two separate suspend calls, each returning its
 * own response type.
 */
package com.cyrizo.a101.app.data.remote.service.source

import com.cyrizo.a101.app.data.model.BalanceFaqResponse
import com.cyrizo.a101.app.data.model.FaqResponse

import retrofit2.Response

interface FaqRemoteDataSource {
    suspend fun fetchFaq(): Response<FaqResponse>
    suspend fun fetchBalanceFaq(): Response<BalanceFaqResponse>
}
