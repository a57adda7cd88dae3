/*
 * Contract for reporting product views, cart additions and searches, each taking its own request
 * type and returning a Flow of Resource-wrapped WawlabsEventRes.
 */
package com.calrivik.android.domain.repository.wawlabs.kapida

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.AddToCartReq
import com.calrivik.android.data.remote.model.output.SearchProductReq
import com.calrivik.android.data.remote.model.output.ViewProductReq
import com.calrivik.android.data.remote.model.output.WawlabsEventRes
import kotlinx.coroutines.flow.Flow

interface WawlabsEventRepository {

    fun viewProduct(viewProductReq: ViewProductReq): Flow<Resource<WawlabsEventRes>>

    fun addToCart(addToCartReq: AddToCartReq): Flow<Resource<WawlabsEventRes>>

    /**
     * The parameter is named viewProductReq though its type is SearchProductReq, so callers using
     * named arguments must use viewProductReq.
     */
    fun searchProduct(viewProductReq: SearchProductReq): Flow<Resource<WawlabsEventRes>>

}
