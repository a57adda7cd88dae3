/*
 * Contract for requesting one product's details by id as a Flow, plus a synchronous nullable
 * getter that returns a ProductDetailResponse without taking any id.
 */
package com.calrivik.android.domain.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.ProductDetailResponse
import kotlinx.coroutines.flow.Flow

interface GetOnlineProductDetailRepository {

    fun getProductDetails(productId: String): Flow<Resource<RioResponse<ProductDetailResponse>>>

    fun getProductTabDescriptionList(): ProductDetailResponse?

}
