/*
 * Declares two parameterless Retrofit GETs without an Authorization header, one for all FAQ
 * entries and one for balance-earnings FAQ entries.
 */
package com.cyrizo.a101.app.data.remote.service.api

import com.cyrizo.a101.app.data.model.BalanceFaqResponse
import com.cyrizo.a101.app.data.model.FaqResponse
import retrofit2.Response
import retrofit2.http.GET

interface FaqService {
    @GET("faq/get-all-faq")
    suspend fun fetchFaq(): Response<FaqResponse>

    @GET("faq/get-balance-earnings-faq")
    suspend fun fetchBalanceFaq(): Response<BalanceFaqResponse>
}
