/*
 * Contract for sending view, add-to-cart and search events as suspending calls returning Unit,
 * unlike WawlabsEventRepository, which wraps the same request types in a Flow of Resource.
 */
package com.calrivik.android.domain.repository.wawlabs.online

import com.calrivik.android.data.remote.model.output.AddToCartReq
import com.calrivik.android.data.remote.model.output.SearchProductReq
import com.calrivik.android.data.remote.model.output.ViewProductReq

interface OnlineSearchEventRepository {

    suspend fun viewProduct(viewProductReq: ViewProductReq)

    suspend fun addToCart(addToCartReq: AddToCartReq)

    suspend fun searchProduct(searchProductReq: SearchProductReq)

}
