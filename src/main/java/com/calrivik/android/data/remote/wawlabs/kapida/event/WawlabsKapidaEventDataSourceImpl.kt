/*
 * Implements the event data source by forwarding each request body unchanged to the matching
 * service method. It returns the raw Retrofit Response, so callers must check the HTTP status and
 * error body. No state is kept beyond the injected service.
 */
package com.calrivik.android.data.remote.wawlabs.kapida.event

import com.calrivik.android.data.remote.model.output.AddToCartReq
import com.calrivik.android.data.remote.model.output.SearchProductReq
import com.calrivik.android.data.remote.model.output.ViewProductReq
import com.calrivik.android.data.remote.model.output.WawlabsEventRes
import com.calrivik.android.domain.datasource.WawlabsKapidaEventDataSource
import javax.inject.Inject
import retrofit2.Response

class WawlabsKapidaEventDataSourceImpl @Inject constructor(
    val wawLabsKapidaEventService: WawlabsKapidaEventService
) : WawlabsKapidaEventDataSource{
    /**
     * Nothing here catches errors: a failed HTTP status comes back as an unsuccessful Response,
     * and a network failure is thrown from the suspended call.
     */
    override suspend fun addToCart(addToCartReq: AddToCartReq): Response<WawlabsEventRes> {
        return wawLabsKapidaEventService.addToCart(addToCartReq)
    }

    override suspend fun searchProduct(searchProductReq: SearchProductReq): Response<WawlabsEventRes> {
        return wawLabsKapidaEventService.search(
            searchProductReq
        )
    }

    override suspend fun viewProduct(viewProductReq: ViewProductReq): Response<WawlabsEventRes> {
        return wawLabsKapidaEventService.viewProduct(
            viewProductReq
        )
    }
}
