/*
 * Passes a favorite-products request unchanged to WawlabsOnlineService and returns the raw
 * Retrofit Response, so callers check the status and body themselves; the service comes in through
 * constructor injection.
 */
package com.calrivik.android.data.remote.wawlabs.online

import com.calrivik.android.data.remote.model.output.WawlabsOnlineRes
import com.calrivik.android.data.remote.model.output.superapp.OnlineFavoriteProductsRequest
import javax.inject.Inject
import retrofit2.Response

class OnlineFavoriteProductsDataSource @Inject constructor(
    private val wawlabsOnlineService: WawlabsOnlineService
) {
    suspend fun getFavoriteProducts(wawlabsOnlineReq: OnlineFavoriteProductsRequest): Response<WawlabsOnlineRes> =
        wawlabsOnlineService.getFavoriteProducts(wawlabsOnlineReq)
}
