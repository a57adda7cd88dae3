/*
 * Declares Retrofit calls that each POST a JSON body to the same relative path search and decode a
 * WawlabsOnlineRes. The calls differ only in the type of request body they serialize.
 */
package com.calrivik.android.data.remote.wawlabs.online

import com.calrivik.android.data.remote.model.output.WawlabsOnlineRes
import com.calrivik.android.data.remote.model.output.superapp.OnlineFavoriteProductsRequest
import com.calrivik.android.data.remote.model.output.superapp.OnlineSearchRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface WawlabsOnlineService {

    @POST("search")
    @Headers("Content-Type: application/json")
    suspend fun search(
        @Body onlineSearchRequest: OnlineSearchRequest
    ): Response<WawlabsOnlineRes>

    /**
     * Uses the same endpoint and body type as search; OnlinePaginationSearchDataSource calls it
     * once per page with pageNumber filled in.
     */
    @POST("search")
    @Headers("Content-Type: application/json")
    suspend fun paginationSearch(
        @Body onlineSearchRequest: OnlineSearchRequest
    ): Response<WawlabsOnlineRes>

    /**
     * Favorites reuse the search endpoint and differ only in sending an
     * OnlineFavoriteProductsRequest body.
     */
    @POST("search")
    @Headers("Content-Type: application/json")
    suspend fun getFavoriteProducts(
        @Body onlineFavoriteProductsRequest: OnlineFavoriteProductsRequest
    ): Response<WawlabsOnlineRes>
}
