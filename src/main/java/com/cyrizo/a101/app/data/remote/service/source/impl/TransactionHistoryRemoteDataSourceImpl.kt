/*
 * Forwards transaction-history requests for a zipcode and an optional page to
 * TransactionHistoryService.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl

import com.cyrizo.a101.app.data.model.TransactionsHistoryResponse
import com.cyrizo.a101.app.data.remote.service.api.TransactionHistoryService
import com.cyrizo.a101.app.data.remote.service.source.TransactionHistoryRemoteDataSource
import javax.inject.Inject
import retrofit2.Response

class TransactionHistoryRemoteDataSourceImpl @Inject constructor(
    private val transactionHistoryService: TransactionHistoryService
) : TransactionHistoryRemoteDataSource {

    override suspend fun getHistory(zipcode: Int, page: Int?): Response<TransactionsHistoryResponse> {
        // Unlike the shopping-history source, this adds no access token, so the service receives
        // only zipcode and page.
        return transactionHistoryService.getHistory(zipcode, page)
    }

}
