/*
 * Fetches stores near a latitude and longitude from the remote data source and exposes the outcome
 * as a cold Flow of State values. Collectors first receive a loading state, then one result state
 * built from the HTTP response. That result is success, an API failure, an identity failure for
 * HTTP 401, or an error for exceptions.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.StoreResponse
import com.cyrizo.a101.app.data.remote.service.source.StoreRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.StoreRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.Response
import kotlin.coroutines.coroutineContext
import javax.inject.Inject

class StoreRepositoryImpl @Inject constructor(
    private val storeRemoteDataSource: StoreRemoteDataSource
) : StoreRepository {
    override suspend fun getStores(
        latitude: Double,
        longitude: Double
    ): Flow<State<StoreResponse>> = flow {
        try {
            val response: Response<StoreResponse> = storeRemoteDataSource.getStores(
                latitude,
                longitude
            )
            // Success needs an HTTP success code and a body; the body is then accepted if any of
            // its success or update flags is set.
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    // Otherwise the body's own processStatus and friendlyMessage are repackaged as
                    // an API failure.
                    emit(
                        State.apiFail(
                            BaseResponse(
                                (body as BaseResponse).processStatus,
                                body.friendlyMessage
                            )
                        )
                    )
                }
            } else if (response.errorBody() != null) {
                // A 401 response becomes an identity state carrying the HTTP message; other error
                // responses become an API failure.
                if (response.code() == 401) {
                    emit(State.apiIdentity(response.message()))
                } else {
                    emit(State.apiFail(BaseResponse(response.message())))
                }
            }
        } catch (th: Exception) {
            // Exceptions thrown by the request become an error state instead of failing the flow.
            emit(State.error(th))
        }
    }.onStart {
        // This runs before the request starts, so collectors see loading first.
        emit(State.loading(true))
    }.onCompletion { coroutineContext.cancel() }
}
