/*
 * Wraps two remote year-summary calls in cold flows that report their progress as State values.
 * Each flow emits a loading state, calls the data source once, and maps the HTTP response. A
 * successful body whose BaseResponse flags mark success or an update becomes success; any other
 * body becomes apiFail, a 401 becomes apiIdentity, other error bodies become apiFail, and a thrown
 * exception becomes error. When the flow completes, it cancels the coroutine context of whoever
 * collected it.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.YearSummaryResponse
import com.cyrizo.a101.app.data.model.YearSummarySettingResponse
import com.cyrizo.a101.app.data.remote.service.source.YearSummaryRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.YearSummaryRepository
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class YearSummaryRepositoryImpl @Inject constructor(
    private val yearSummaryRemoteDataSource: YearSummaryRemoteDataSource
): YearSummaryRepository {

    override suspend fun getYearSummary(): Flow<State<YearSummaryResponse>> = flow {
        try {
            val response = yearSummaryRemoteDataSource.getYearSummary()
            // The response needs both a successful status and a non-null body here. A successful
            // response with a null body and no error body matches neither branch, so the flow
            // emits only the loading state.
            if (response.isSuccessful && response.body() != null) {
                // Major and minor update flags count as success too, and the whole response is
                // passed on rather than just the body, so callers can still read those flags.
                if (response.body() is BaseResponse &&
                    ((response.body() as BaseResponse).isSuccess ||
                    (response.body() as BaseResponse).isMajorUpdate ||
                    (response.body() as BaseResponse).isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    (response.body() as BaseResponse).let {
                        // The failing body is rewrapped in a new BaseResponse that keeps only
                        // processStatus and friendlyMessage. If the body is not a BaseResponse,
                        // the cast throws and the catch below emits error instead.
                        emit(
                            State.apiFail(
                                BaseResponse(
                                    it.processStatus,
                                    it.friendlyMessage
                                )
                            )
                        )
                    }
                }
            }
            else if (response.errorBody() != null) {
                // An HTTP 401 gets its own identity state carrying the HTTP status message, apart
                // from ordinary API failures.
                if (response.code() == 401)
                    emit(State.apiIdentity(response.message()))
                else {
                    emit(State.apiFail(BaseResponse(response.message())))
                }
            }
        } catch (e: Exception) {
            // Any exception thrown by the call or the mapping is emitted as a state instead of
            // reaching the collector.
            emit(State.error(e))
        }
    }.onStart {
        // The loading state is emitted before the flow block runs, so collectors always see it
        // first.
        emit(State.loading(true))
    }.onCompletion {
        // Cancels the job of the collecting coroutine once this flow ends, so the collector's
        // scope stops after a single result.
        coroutineContext.cancel()
    }

    /**
     * Applies the same mapping and loading and cancellation steps as getYearSummary, but for the
     * settings call.
     */
    override suspend fun getYearSummarySetting(): Flow<State<YearSummarySettingResponse>> = flow {
        try {
            val response = yearSummaryRemoteDataSource.getYearSummarySetting()
            if (response.isSuccessful && response.body() != null) {
                if (response.body() is BaseResponse &&
                    ((response.body() as BaseResponse).isSuccess ||
                    (response.body() as BaseResponse).isMajorUpdate ||
                    (response.body() as BaseResponse).isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    (response.body() as BaseResponse).let {
                        emit(
                            State.apiFail(
                                BaseResponse(
                                    it.processStatus,
                                    it.friendlyMessage
                                )
                            )
                        )
                    }
                }
            }
            else if (response.errorBody() != null) {
                if (response.code() == 401)
                    emit(State.apiIdentity(response.message()))
                else {
                    emit(State.apiFail(BaseResponse(response.message())))
                }
            }
        } catch (e: Exception) {
            emit(State.error(e))
        }
    }.onStart {
        emit(State.loading(true))
    }.onCompletion {
        coroutineContext.cancel()
    }
}
