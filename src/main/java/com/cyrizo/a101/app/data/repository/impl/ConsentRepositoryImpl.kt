/*
 * Wraps one remote consent request in a cold Flow of State values. Each collection first emits a
 * loading state and then repeats the request. It then emits one of four states: success, API
 * failure, identity or error, depending on the HTTP result and the body's status checks. If the
 * flow completes with an exception, it cancels the collector's coroutine context.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.ConsentResponse
import com.cyrizo.a101.app.data.remote.service.source.ConsentRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.ConsentRepository
import com.cyrizo.a101.app.utils.ConsentType
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ConsentRepositoryImpl @Inject constructor(
    private val consentRemoteDataSource: ConsentRemoteDataSource
) : ConsentRepository {

    override suspend fun getConsent(consentType: ConsentType?): Flow<State<ConsentResponse>> = flow {
        try {
            val response = consentRemoteDataSource.getConsent(consentType)
            // A successful response with a null body and no error body emits nothing after the
            // loading state.
            if (response.isSuccessful && response.body() != null) {
                // Success, major update and minor update all count as success, so the full
                // response is passed on; any other status becomes apiFail.
                if (response.body() is BaseResponse &&
                    ((response.body() as BaseResponse).isSuccess() ||
                        (response.body() as BaseResponse).isMajorUpdate() ||
                        (response.body() as BaseResponse).isMinorUpdate())
                ) {
                    emit(State.success(response))
                } else {
                    // A body that is not a BaseResponse fails this cast and is reported as an error
                    val baseResponse = response.body() as BaseResponse
                    emit(
                        State.apiFail(
                            BaseResponse(
                                processStatus = baseResponse.processStatus,
                                friendlyMessage = baseResponse.friendlyMessage
                            )
                        )
                    )
                }
            } else if (response.errorBody() != null) {
                // A 401 becomes an identity state carrying the HTTP message, while other error
                // codes become apiFail with that message as processStatus.
                if (response.code() == 401) {
                    emit(State.apiIdentity(response.message()))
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
        } catch (exception: Exception) {
            // Any exception from the request or from inspecting the response is emitted as an
            // error state instead of being thrown to the collector.
            emit(State.error(exception))
        }
    }.onStart { emit(State.loading(isLoading = true)) }
        .onCompletion { cause -> if (cause != null) coroutineContext.cancel() }
}
