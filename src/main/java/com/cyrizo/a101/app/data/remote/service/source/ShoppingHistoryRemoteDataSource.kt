/*
 * Fetches one page of shopping history for an Int zipcode; page defaults to 1.
 */
package com.cyrizo.a101.app.data.remote.service.source

import com.cyrizo.a101.app.data.model.ShoppingHistoryResponse

import retrofit2.Response

interface ShoppingHistoryRemoteDataSource {
    suspend fun getShoppingHistory(zipcode: Int, page: Int? = 1): Response<ShoppingHistoryResponse>
}
