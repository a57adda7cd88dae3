/*
 * Wraps the remote settings call in a cold Flow of State values: a loading state first, then at
 * most one outcome chosen from the HTTP response, or an error state if anything throws.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.SettingsResponse
import com.cyrizo.a101.app.data.remote.service.source.PublicRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.PublicRepository
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PublicRepositoryImpl @Inject constructor(
    private val publicRemoteDataSource: PublicRemoteDataSource
) : PublicRepository {

    /**
     * Collectors get State.loading(true) before the request runs, because onStart emits ahead of
     * the flow body; once the flow completes, the collecting coroutine's context is cancelled.
     */
    override suspend fun getSettings(): Flow<State<SettingsResponse>> {
        return flow {
            try {
                val result = publicRemoteDataSource.getSettings()
                emit(
                    if (result.isSuccessful && result.body() != null) {
                        // A body counts as success when any of its isSuccess, isMajorUpdate or
                        // isMinorUpdate flags is set.
                        if (result.body() is BaseResponse && ((result.body() as BaseResponse).isSuccess || (result.body() as BaseResponse).isMajorUpdate || (result.body() as BaseResponse).isMinorUpdate)) {
                            State.success(result)
                        } else {
                            // The body's processStatus and friendlyMessage are carried into the
                            // failure state.
                            State.apiFail<SettingsResponse>(
                                BaseResponse((result.body() as BaseResponse).processStatus, (result.body() as BaseResponse).friendlyMessage)
                            )
                        }
                    } else if (result.errorBody() != null) {
                        val message = result.message()
                        when (result.code()) {
                            // A 401 maps to apiIdentity with the HTTP status message; every other
                            // error code becomes a generic apiFail.
                            401 -> State.apiIdentity(message)
                            else -> State.apiFail(BaseResponse(message))
                        }
                    } else
                        // Neither a usable body nor an error body: nothing is emitted
                        return@flow
                )
            } catch (e: Exception) {
                // Exceptions from the call or from reading the response all become this error
                // state.
                emit(State.error<SettingsResponse>(e))
            }
        }.onStart { emit(State.loading(true)) }.onCompletion { coroutineContext.cancel() }
    }
}
