/*
 * Fetches paged transaction history. The zipcode argument fills the {cdhCode} path segment, and no
 * Authorization header is sent.
 */
package com.cyrizo.a101.app.data.remote.service.api

import com.cyrizo.a101.app.data.model.TransactionsHistoryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionHistoryService {
  @GET("transactionhistory/histories/{cdhCode}")
  suspend fun getHistory(
    @Path("cdhCode") zipcode: Int,
    @Query("page") page: Int? = 1
  ): Response<TransactionsHistoryResponse>
}
