/*
 * Wraps the remote transaction-history call in a cold Flow that reports progress as State values.
 * getHistory emits a loading state first, then at most one outcome: success, an API failure built
 * from the body's status and message, an identity state on HTTP 401, or an error for any thrown
 * exception. When collection finishes, the coroutine collecting the flow is cancelled.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.TransactionsHistoryResponse
import com.cyrizo.a101.app.data.remote.service.source.TransactionHistoryRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.TransactionHistoryRepository

import javax.inject.Inject

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import kotlin.coroutines.coroutineContext

class TransactionHistoryRepositoryImpl @Inject constructor(
    private val transactionHistoryRemoteDataSource: TransactionHistoryRemoteDataSource
): TransactionHistoryRepository {
    override suspend fun getHistory(
        zipcode: Int,
        page: Int?
    ): Flow<State<TransactionsHistoryResponse>> {
        return flow {
            try {
                val response = transactionHistoryRemoteDataSource.getHistory(zipcode,page)
                val body = response.body()
                when {
                    response.isSuccessful && body != null -> {
                        // Major and minor update statuses count as success, so the whole Response
                        // is passed through rather than only the body.
                        if (body is BaseResponse && (body.isSuccess() || body.isMajorUpdate() || body.isMinorUpdate())) {
                            emit(State.success(response))
                        } else {
                            // A body that is not a BaseResponse fails the cast here, and the catch
                            // below turns that into an error state.
                            emit(
                                State.apiFail(
                                    BaseResponse(
                                        (body as BaseResponse).processStatus,
                                        (body as BaseResponse).friendlyMessage
                                    )
                                )
                            )
                        }
                    }
                    // This branch is reached when the call failed or the body was null; if
                    // errorBody is also null, no outcome is emitted after loading.
                    response.errorBody() != null -> {
                        // A 401 gets its own identity state carrying the HTTP message, apart from
                        // other failures.
                        if (response.code() == 401) {
                            emit(State.apiIdentity(response.message()))
                        } else
                            emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            } catch (e: Exception) {
                emit(State.error(e))
            }
        }.onStart {
            // Loading is emitted before the flow body starts the request.
            emit(State.loading(true))
        }.onCompletion {
            // Inside onCompletion this is the collector's coroutine context, so ending the flow
            // cancels the collecting coroutine whatever the outcome.
            coroutineContext.cancel()
        }
    }
}
