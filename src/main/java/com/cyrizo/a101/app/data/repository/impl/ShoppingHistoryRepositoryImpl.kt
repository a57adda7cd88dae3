/*
 * Wraps the remote shopping-history request in a cold Flow that emits a loading state and then at
 * most one outcome state, chosen from the HTTP result and the body's status checks. When the flow
 * completes, it cancels the collector's coroutine context.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.ShoppingHistoryResponse
import com.cyrizo.a101.app.data.remote.service.source.ShoppingHistoryRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.ShoppingHistoryRepository
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ShoppingHistoryRepositoryImpl @Inject constructor(private val remoteDataSource: ShoppingHistoryRemoteDataSource)
    : ShoppingHistoryRepository {

    override suspend fun getShoppingHistory(
        zipcode: Int,
        page: Int?
    ): Flow<State<ShoppingHistoryResponse>> {
        return flow {
            try {
                val response = remoteDataSource.getShoppingHistory(zipcode, page)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    // Update statuses count as success, so the whole response, not just the body,
                    // reaches the collector.
                    if (body is BaseResponse && (body.isSuccess() || body.isMajorUpdate() || body.isMinorUpdate())) {
                        emit(State.success(response))
                    } else {
                        val baseResponse = BaseResponse(
                            processStatus = (body as BaseResponse).processStatus,
                            friendlyMessage = body.friendlyMessage
                        )
                        emit(State.apiFail(baseResponse))
                    }
                } else {
                    // An unsuccessful response with no error body emits nothing after the loading
                    // state.
                    if (response.errorBody() != null) {
                        // A 401 goes to the identity state with the HTTP message instead of the
                        // generic failure path.
                        if(response.code() == 401)
                            emit(State.apiIdentity(response.message()))
                        else {
                            val baseResponse = BaseResponse(
                                processStatus = response.message())
                            emit(State.apiFail(baseResponse))
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown by the request or the status checks are emitted as an error
                // state rather than rethrown to the collector.
                emit(State.error(e))
            }
        }.onStart {
            // This runs on every collection, before the request inside the flow block starts.
            emit(State.loading(true))
        }.onCompletion {
            // Cancel the collecting coroutine once the flow has finished
            coroutineContext.cancel()
        }
    }
}
