/*
 * Fetches paged shopping history with a token. The parameter named zipcode fills the {cdhCode}
 * path segment, and page defaults to 1.
 */
package com.cyrizo.a101.app.data.remote.service.api

import com.cyrizo.a101.app.data.model.ShoppingHistoryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ShoppingHistoryService {
  @GET("shoppinghistory/shopping-histories-for-hadi/{cdhCode}")
  suspend fun getShoppingHistory(
    @Header("Authorization")
    token: String,
    @Path("cdhCode") zipcode: Int,
    @Query("page") page: Int? = 1
  ): Response<ShoppingHistoryResponse>
}
