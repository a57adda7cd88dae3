/*
 * Turns each remote FAQ call into a cold Flow of State values, which a collector sees as a loading
 * state followed by one outcome. Both methods follow the same path. They emit loading first and
 * call the data source. They then sort the Retrofit response into success, an API-level failure,
 * an identity failure for HTTP 401, or an error for any thrown exception. Once the flow completes,
 * the collecting coroutine's context is cancelled, so the collector's coroutine does not go on
 * after collection.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BalanceFaqResponse
import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.FaqResponse
import com.cyrizo.a101.app.data.remote.service.source.FaqRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.FaqRepository
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Only the injected data source is held, and flows are cold, so each collection of a returned flow
 * makes a fresh network call.
 */
class FaqRepositoryImpl @Inject constructor(
    val faqRemoteDataSource: FaqRemoteDataSource
): FaqRepository {
    /**
     * Nothing runs until collection, and this block runs only after onStart has emitted
     * loading(true).
     */
    override suspend fun fetchBalanceFaq(): Flow<State<BalanceFaqResponse>> = flow {
        try {
            val response = faqRemoteDataSource.fetchBalanceFaq()
            // A successful HTTP response with a body goes to the status check, and anything else
            // falls to the error-body branch.
            if (response.isSuccessful && response.body() != null) {
                // Major and minor update statuses also count as success, so the whole Response is
                // emitted and the collector must read the status to react to an update.
                if (response.body() is BaseResponse &&
                    ((response.body() as BaseResponse).isSuccess() || (response.body() as BaseResponse).isMajorUpdate() || (response.body() as BaseResponse).isMinorUpdate())) {
                    emit(State.success(response))
                } else {
                    // Only the status and friendly message from the body are copied into a new
                    // BaseResponse for the failure.
                    emit(
                        State.apiFail(
                            BaseResponse(
                                processStatus = (response.body() as BaseResponse).processStatus,
                                friendlyMessage = (response.body() as BaseResponse).friendlyMessage
                            )
                        )
                    )
                }
            } else {
                // If the call failed with no error body, nothing is emitted here, so the collector
                // sees only the loading state before completion.
                if (response.errorBody() != null) {
                    // A 401 reply becomes apiIdentity, while any other failing code, such as 500,
                    // becomes apiFail.
                    if (response.code() == 401) {
                        emit(
                            State.apiIdentity(
                                response.message()
                            )
                        )
                    } else {
                        // The HTTP status message becomes processStatus, and friendlyMessage keeps
                        // its default.
                        emit(
                            State.apiFail(
                                BaseResponse(
                                    processStatus = response.message()
                                )
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by the call, such as network failures, are emitted as an error
            // state instead of failing the flow.
            emit(State.error(e))
        }
    }.onStart { emit(State.loading(true)) }
        // Cancel the collecting coroutine once the flow has completed
        .onCompletion { coroutineContext.cancel() }

    /**
     * Handled the same way as fetchBalanceFaq, differing only in the data-source call and the body
     * type.
     */
    override suspend fun fetchFaq(): Flow<State<FaqResponse>> = flow {
        try {
            val response = faqRemoteDataSource.fetchFaq()
            if (response.isSuccessful && response.body() != null) {
                if (response.body() is BaseResponse &&
                    ((response.body() as BaseResponse).isSuccess() || (response.body() as BaseResponse).isMajorUpdate() || (response.body() as BaseResponse).isMinorUpdate())) {
                    emit(State.success(response))
                } else {
                    emit(
                        State.apiFail(
                            BaseResponse(
                                processStatus = (response.body() as BaseResponse).processStatus,
                                friendlyMessage = (response.body() as BaseResponse).friendlyMessage
                            )
                        )
                    )
                }
            } else {
                if (response.errorBody() != null) {
                    if (response.code() == 401) {
                        emit(
                            State.apiIdentity(
                                response.message()
                            )
                        )
                    } else {
                        emit(
                            State.apiFail(
                                BaseResponse(
                                    processStatus = response.message()
                                )
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            emit(State.error(e))
        }
    }.onStart { emit(State.loading(true)) }
        // Cancel the collecting coroutine once the flow has completed
        .onCompletion { coroutineContext.cancel() }
}
