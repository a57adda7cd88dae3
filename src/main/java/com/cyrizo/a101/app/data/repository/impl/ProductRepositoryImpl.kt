/*
 * Wraps three remote product calls, one for a product's detail and two for product lists, into
 * cold flows that report progress as State values. Each flow first emits loading(true), then calls
 * the injected data source once and maps the HTTP response to success, apiFail, apiIdentity or
 * error. When the flow completes, the collector's coroutine context is cancelled. The methods
 * share nothing besides the data source.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.home.ProductDetailResponse
import com.cyrizo.a101.app.data.model.home.ProductsResponse
import com.cyrizo.a101.app.data.remote.service.source.ProductRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.ProductRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ProductRepositoryImpl @Inject constructor(
    private val productRemoteDataSource: ProductRemoteDataSource
) : ProductRepository {

    /**
     * productId is forwarded unchanged, null included. For example, a 200 response whose body
     * status is neither success nor an update reaches the collector as loading(true), then apiFail
     * carrying processStatus and friendlyMessage.
     */
    override suspend fun getProductDetail(productId:String?): Flow<State<ProductDetailResponse>> =
        flow {
            try {
                val response = productRemoteDataSource.getProductDetail(productId)
                response.body()?.let {
                    if (response.isSuccessful) {
                        // Major and minor update statuses are treated like success, so such
                        // responses are delivered as data rather than as a failure.
                        if (it.isSuccess() || it.isMajorUpdate() || it.isMinorUpdate()) {
                            emit(State.success(response))
                        } else
                            emit(State.apiFail(BaseResponse(it.processStatus, it.friendlyMessage)))
                    }
                }
                // This block is checked separately from the body block; with Retrofit, errorBody
                // is only set for non-2xx responses, so at most one of the two blocks emits. If
                // both are null, the collector sees only the loading state.
                response.errorBody()?.let {
                    // A 401 becomes apiIdentity with the HTTP status message, and any other error
                    // code becomes apiFail with only that message.
                    if (response.code() == 401) {
                        emit(State.apiIdentity(response.message()))
                    } else {
                        emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown by the data source call or by an emit become an error state
                // instead of reaching the collector.
                emit(State.error(e))
            }
        }.onStart {
            // onStart runs before the flow body, so loading(true) is always the first value
            // collected.
            emit(State.loading(true))
        }.onCompletion {
            // This cancels the collecting coroutine's Job after the flow ends, whether it ends
            // normally or by exception.
            currentCoroutineContext().cancel()
        }


    /**
     * Uses the same state mapping, with cdhCode and the optional page passed straight to the data
     * source.
     */
    override suspend fun getProducts(cdhCode: Int,page:Int?): Flow<State<ProductsResponse>> =
        flow {
            try {
                val response = productRemoteDataSource.getProducts(cdhCode,page)
                response.body()?.let {
                    if (response.isSuccessful) {
                        if (it.isSuccess() || it.isMajorUpdate() || it.isMinorUpdate()) {
                            emit(State.success(response))
                        } else
                            emit(State.apiFail(BaseResponse(it.processStatus, it.friendlyMessage)))
                    }
                }
                response.errorBody()?.let {
                    if (response.code() == 401) {
                        emit(State.apiIdentity(response.message()))
                    } else {
                        emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            } catch (e: Exception) {
                emit(State.error(e))
            }
        }.onStart {
            emit(State.loading(true))
        }.onCompletion {
            currentCoroutineContext().cancel()
        }

    /**
     * This overload takes no cdhCode but has the same mapping, loading start and cancellation on
     * completion.
     */
    override suspend fun getProducts(page:Int?): Flow<State<ProductsResponse>> =
        flow {
            try {
                val response = productRemoteDataSource.getProducts(page)
                response.body()?.let {
                    if (response.isSuccessful) {
                        if (it.isSuccess() || it.isMajorUpdate() || it.isMinorUpdate()) {
                            emit(State.success(response))
                        } else
                            emit(State.apiFail(BaseResponse(it.processStatus, it.friendlyMessage)))
                    }
                }
                response.errorBody()?.let {
                    if (response.code() == 401) {
                        emit(State.apiIdentity(response.message()))
                    } else {
                        emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            } catch (e: Exception) {
                emit(State.error(e))
            }
        }.onStart {
            emit(State.loading(true))
        }.onCompletion {
            currentCoroutineContext().cancel()
        }
}
