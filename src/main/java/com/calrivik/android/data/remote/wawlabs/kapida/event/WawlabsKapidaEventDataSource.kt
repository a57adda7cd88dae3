/*
 * Forwards add-to-cart, product-search and product-view event requests to
 * WawlabsKapidaEventService unchanged. Each method is a single suspend call, so callers run it
 * from a coroutine and inspect the returned Retrofit Response themselves.
 */
package com.calrivik.android.data.remote.wawlabs.kapida.event

import com.calrivik.android.data.remote.model.output.AddToCartReq
import com.calrivik.android.data.remote.model.output.SearchProductReq
import com.calrivik.android.data.remote.model.output.ViewProductReq
import com.calrivik.android.data.remote.model.output.WawlabsEventRes
import javax.inject.Inject
import retrofit2.Response

class WawlabsKapidaEventDataSource @Inject constructor(
    val wawLabsKapidaEventService: WawlabsKapidaEventService
) {
    suspend fun addToCart(
        addToCartReq: AddToCartReq
    ): Response<WawlabsEventRes> {
        return wawLabsKapidaEventService.addToCart(addToCartReq)
    }

    suspend fun searchProduct(
        searchProductReq: SearchProductReq
    ): Response<WawlabsEventRes> {
        // The service method for this event is named search, not searchProduct.
        return wawLabsKapidaEventService.search(searchProductReq)
    }

    suspend fun viewProduct(
        viewProductReq: ViewProductReq
    ): Response<WawlabsEventRes> {
        return wawLabsKapidaEventService.viewProduct(viewProductReq)
    }
}
