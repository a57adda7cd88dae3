/*
 * Fetches one page of transaction history for an Int zipcode; page defaults to 1.
 */
package com.cyrizo.a101.app.data.remote.service.source

import com.cyrizo.a101.app.data.model.TransactionsHistoryResponse

import retrofit2.Response

interface TransactionHistoryRemoteDataSource {
    suspend fun getHistory(zipcode: Int, page: Int? = 1): Response<TransactionsHistoryResponse>
}
