/*
 * Fetches one product's detail by a nullable id, and product pages with or without a cdhCode.
 */
package com.cyrizo.a101.app.data.remote.service.source

import com.cyrizo.a101.app.data.model.home.ProductDetailResponse
import com.cyrizo.a101.app.data.model.home.ProductsResponse

import retrofit2.Response

interface ProductRemoteDataSource {
    suspend fun getProductDetail(productId: String?): Response<ProductDetailResponse>
    /**
     * A single positional Int fits both overloads. Naming the argument, for example page = 2 or
     * cdhCode = 5, makes it clear which overload is meant.
     */
    suspend fun getProducts(cdhCode: Int, page: Int? = 1): Response<ProductsResponse>
    suspend fun getProducts(page: Int? = 1): Response<ProductsResponse>
}
