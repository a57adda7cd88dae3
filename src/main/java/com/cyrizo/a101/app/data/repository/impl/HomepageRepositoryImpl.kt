/*
 * Turns three homepage requests into cold flows of State values for callers to collect. Each
 * method calls the remote data source inside a flow builder and sorts the HTTP response into a
 * success, an API failure, a 401 identity state or an exception state. Before that, onStart emits
 * loading(true). When the flow ends, onCompletion cancels the collector's context. The three
 * methods follow the same steps and differ only in the call they make and the response type they
 * return.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.CampaignsWithPatternResponse
import com.cyrizo.a101.app.data.model.DynamicSlidesResponse
import com.cyrizo.a101.app.data.model.HadiBannerResponse
import com.cyrizo.a101.app.data.remote.service.source.HomepageRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.HomepageRepository
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Gets the remote data source by constructor injection and keeps no other state, so each call and
 * each collection is independent.
 */
class HomepageRepositoryImpl @Inject constructor(
    private val homepageRemoteDataSource: HomepageRemoteDataSource
) : HomepageRepository {

    /**
     * Nothing runs until the flow is collected, and each collection sends a new request for the
     * given zipcode, which may be null. A collector sees loading(true) first, then at most one
     * result.
     */
    override suspend fun fetchCampaignsWithPattern(zipcode: String?): Flow<State<CampaignsWithPatternResponse>> = flow {
        try {
            val apiResponse = homepageRemoteDataSource.fetchCampaignsWithPattern(zipcode)
            if (apiResponse.isSuccessful && apiResponse.body() != null) {
                // HTTP success alone is not enough: the body must also be a BaseResponse with
                // isSuccess, isMajorUpdate or isMinorUpdate set. For example, isSuccess false with
                // isMinorUpdate true still emits success.
                if (apiResponse.body() is BaseResponse &&
                    ((apiResponse.body() as BaseResponse).isSuccess ||
                        (apiResponse.body() as BaseResponse).isMajorUpdate ||
                        (apiResponse.body() as BaseResponse).isMinorUpdate)
                ) {
                    emit(State.success(apiResponse))
                } else {
                    // Only processStatus and friendlyMessage are copied into a new BaseResponse.
                    // If the body is not a BaseResponse, the cast here throws, and the catch below
                    // turns that into State.error.
                    emit(
                        State.apiFail(
                            BaseResponse(
                                (apiResponse.body() as BaseResponse).processStatus,
                                (apiResponse.body() as BaseResponse).friendlyMessage
                            )
                        )
                    )
                }
            } else if (apiResponse.errorBody() != null) {
                // A 401 status becomes an identity state carrying the HTTP status message. Other
                // error codes become apiFail with only that message. If the response failed and
                // has no error body, nothing follows loading.
                if (apiResponse.code() == 401)
                    emit(State.apiIdentity(apiResponse.message()))
                else
                    emit(State.apiFail(BaseResponse(apiResponse.message())))
            }
        } catch (exception: Exception) {
            // Any Exception thrown by the request or by the casts above ends up here as a single
            // error state.
            emit(State.error(exception))
        }
    }.onStart {
        // Runs before the upstream block, so the loading state reaches the collector before the
        // request starts.
        emit(State.loading(true))
    }.onCompletion {
        // Runs on normal or exceptional completion and cancels the collector's context. Code after
        // collect in that coroutine stops at its next suspension point.
        coroutineContext.cancel()
    }


    /**
     * Same classification as fetchCampaignsWithPattern, applied to the dynamic slides request.
     */
    override suspend fun fetchDynamicSlides(zipcode: String?): Flow<State<DynamicSlidesResponse>> = flow {
        try {
            val apiResponse = homepageRemoteDataSource.fetchDynamicSlides(zipcode)
            if (apiResponse.isSuccessful && apiResponse.body() != null) {
                if (apiResponse.body() is BaseResponse &&
                    ((apiResponse.body() as BaseResponse).isSuccess ||
                        (apiResponse.body() as BaseResponse).isMajorUpdate ||
                        (apiResponse.body() as BaseResponse).isMinorUpdate)
                ) {
                    emit(State.success(apiResponse))
                } else {
                    emit(
                        State.apiFail(
                            BaseResponse(
                                (apiResponse.body() as BaseResponse).processStatus,
                                (apiResponse.body() as BaseResponse).friendlyMessage
                            )
                        )
                    )
                }
            } else if (apiResponse.errorBody() != null) {
                if (apiResponse.code() == 401)
                    emit(State.apiIdentity(apiResponse.message()))
                else
                    emit(State.apiFail(BaseResponse(apiResponse.message())))
            }
        } catch (exception: Exception) {
            emit(State.error(exception))
        }
    }.onStart {
        emit(State.loading(true))
    }.onCompletion {
        coroutineContext.cancel()
    }

    /**
     * Same classification again, for the banner request, which takes no zipcode.
     */
    override suspend fun getHadiBanner(): Flow<State<HadiBannerResponse>> = flow {
        try {
            val apiResponse = homepageRemoteDataSource.getHadiBanner()
            if (apiResponse.isSuccessful && apiResponse.body() != null) {
                if (apiResponse.body() is BaseResponse &&
                    ((apiResponse.body() as BaseResponse).isSuccess ||
                        (apiResponse.body() as BaseResponse).isMajorUpdate ||
                        (apiResponse.body() as BaseResponse).isMinorUpdate)
                ) {
                    emit(State.success(apiResponse))
                } else {
                    emit(
                        State.apiFail(
                            BaseResponse(
                                (apiResponse.body() as BaseResponse).processStatus,
                                (apiResponse.body() as BaseResponse).friendlyMessage
                            )
                        )
                    )
                }
            } else if (apiResponse.errorBody() != null) {
                if (apiResponse.code() == 401)
                    emit(State.apiIdentity(apiResponse.message()))
                else
                    emit(State.apiFail(BaseResponse(apiResponse.message())))
            }
        } catch (exception: Exception) {
            emit(State.error(exception))
        }
    }.onStart {
        emit(State.loading(true))
    }.onCompletion {
        coroutineContext.cancel()
    }

}
