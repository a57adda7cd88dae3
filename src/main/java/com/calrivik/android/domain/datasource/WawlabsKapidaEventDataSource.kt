/*
 * Reports three product events: a search, a product view and an add to cart. Each event is built
 * from its own request object, and all three are answered with the shared WawlabsEventRes type.
 */
package com.calrivik.android.domain.datasource

import com.calrivik.android.data.remote.model.output.AddToCartReq
import com.calrivik.android.data.remote.model.output.SearchProductReq
import com.calrivik.android.data.remote.model.output.ViewProductReq
import com.calrivik.android.data.remote.model.output.WawlabsEventRes
import retrofit2.Response

interface WawlabsKapidaEventDataSource {

    suspend fun searchProduct(searchProductReq: SearchProductReq): Response<WawlabsEventRes>

    suspend fun viewProduct(viewProductReq: ViewProductReq): Response<WawlabsEventRes>

    suspend fun addToCart(addToCartReq: AddToCartReq): Response<WawlabsEventRes>
}
