/*
 * Retrofit endpoints for campaign products: a detail lookup by product id, and a paged product
 * list that can be narrowed by cdhCode.
 */
package com.cyrizo.a101.app.data.remote.service.api

import com.cyrizo.a101.app.data.model.home.ProductDetailResponse
import com.cyrizo.a101.app.data.model.home.ProductsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductService {

  @GET("product/get-campaign-product-for-hadi/{productId}")
  suspend fun getProductDetail(@Path("productId") productId: String?): Response<ProductDetailResponse>

  /**
   * Callers that omit page send page=1. Passing null drops the page query parameter, because
   * Retrofit skips null query values.
   */
  @GET("product/get-campaign-products-for-hadi")
  suspend fun getProducts(@Query ("page") page: Int? = 1): Response<ProductsResponse>

  @GET("product/get-campaign-products-for-hadi")
  suspend fun getProducts(
    @Query("cdhCode") cdhCode: Int,
    @Query("page") page: Int? = 1
  ): Response<ProductsResponse>
}
