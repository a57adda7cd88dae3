/*
 * Wraps two QR remote calls in cold flows that emit a loading state and then one state mapped from
 * the HTTP response. Both methods map the same way: an accepted body status gives success, any
 * other body gives apiFail with its status and message, a 401 error gives apiIdentity, and other
 * errors give apiFail with the HTTP message. Exceptions become error states, while other
 * throwables are rethrown. On completion, the collector's coroutine context is cancelled.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.qrcode.QrCodeResponse
import com.cyrizo.a101.app.data.model.qrcode.QrProductsResponse
import com.cyrizo.a101.app.data.remote.service.source.QrRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.QrRepository
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * The data source is injected, and each call below makes a new request on every collection.
 */
class QrRepositoryImpl @Inject constructor(val qrRemoteDataSource: QrRemoteDataSource) : QrRepository {
    override suspend fun getQrCode(): Flow<State<QrCodeResponse>> {
        return flow {
            run {
                val response = qrRemoteDataSource.getQrCode()
                // A successful response with a null body matches neither branch, because a
                // successful Retrofit response has no errorBody, so only the loading state is
                // emitted.
                if (response.isSuccessful && response.body() != null) {
                    // Major and minor update statuses are accepted like success, so the whole
                    // response is passed downstream.
                    if ((response.body() is BaseResponse) && ((response.body() as BaseResponse).isSuccess() || (response.body() as BaseResponse).isMajorUpdate() || (response.body() as BaseResponse).isMinorUpdate())) {
                        emit(State.success(response))
                    } else {
                        // If the body is not a BaseResponse, the casts below throw and the catch
                        // operator turns that into State.error.
                        emit(
                            State.apiFail(
                                BaseResponse(
                                    (response.body() as BaseResponse).processStatus,
                                    (response.body() as BaseResponse).friendlyMessage
                                )
                            )
                        )
                    }
                } else if (response.errorBody() != null) {
                    // The state carries the HTTP status message, not any text from the error body.
                    if (response.code() == 401) {
                        emit(State.apiIdentity(response.message()))
                    } else {
                        emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        }.catch { e ->
            if (e !is Exception) throw e
            // catch only sees upstream failures, such as the remote call or the casts above, not
            // exceptions thrown by the collector.
            emit(State.error(e))
        }.onStart {
            // onStart emits this before the flow block runs, so collectors always get loading
            // first.
            emit(State.loading(true))
        }.onCompletion { coroutineContext.cancel() }
    }

    /**
     * Uses the same state mapping as getQrCode, but for the products endpoint.
     */
    override suspend fun getQrProducts(): Flow<State<QrProductsResponse>> {
        return flow {
            run {
                val response = qrRemoteDataSource.getQrProducts()
                if (response.isSuccessful && response.body() != null) {
                    if ((response.body() is BaseResponse) && ((response.body() as BaseResponse).isSuccess() || (response.body() as BaseResponse).isMajorUpdate() || (response.body() as BaseResponse).isMinorUpdate())) {
                        emit(State.success(response))
                    } else {
                        emit(
                            State.apiFail(
                                BaseResponse(
                                    (response.body() as BaseResponse).processStatus,
                                    (response.body() as BaseResponse).friendlyMessage
                                )
                            )
                        )
                    }
                } else if (response.errorBody() != null) {
                    // An unauthorized reply becomes apiIdentity here too.
                    if (response.code() == 401) {
                        emit(State.apiIdentity(response.message()))
                    } else {
                        emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            }
        }.catch { e ->
            if (e !is Exception) throw e
            emit(State.error(e))
        }.onStart {
            emit(State.loading(true))
        }.onCompletion { coroutineContext.cancel() }
    }
}
