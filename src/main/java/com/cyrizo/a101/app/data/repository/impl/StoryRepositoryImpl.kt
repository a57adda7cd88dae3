/*
 * Wraps the remote story fetch in a cold Flow of State values: a loading state first, then at most
 * one outcome, after which completion cancels the collector's coroutine context.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.StoryListResponse
import com.cyrizo.a101.app.data.remote.service.source.StoryRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.StoryRepository
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.Response

class StoryRepositoryImpl @Inject constructor(private val storyRemoteDataSource: StoryRemoteDataSource) : StoryRepository {
    override suspend fun fetchStories(): Flow<State<StoryListResponse>> = flow {
        try {
            val response: Response<StoryListResponse> = storyRemoteDataSource.fetchStories()
            // A body is required here because the business checks below read status flags from it.
            if (response.isSuccessful && response.body() != null) {
                // Success, major-update and minor-update statuses all emit success with the raw
                // response; any other status becomes apiFail carrying its process status and
                // friendly message.
                when {
                    (response.body() as? BaseResponse)?.isSuccess() == true -> emit(State.success(response))
                    (response.body() as? BaseResponse)?.isMajorUpdate() == true -> emit(State.success(response))
                    (response.body() as? BaseResponse)?.isMinorUpdate() == true -> emit(State.success(response))
                    else -> emit(State.apiFail(BaseResponse((response.body() as BaseResponse).processStatus, (response.body() as BaseResponse).friendlyMessage)))
                }
            } else {
                // A failed response without an error body emits nothing, so collectors see only
                // the loading state.
                if (response.errorBody() != null) {
                    // HTTP 401 becomes an identity state; every other error code becomes apiFail
                    // with the HTTP message.
                    if (response.code() == 401) {
                        emit(State.apiIdentity(response.message()))
                    } else emit(State.apiFail(BaseResponse(response.message())))
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by the request or the status checks become an error state.
            emit(State.error(e))
        }
    }.onStart {
        // emit the loading state before the request starts
        emit(State.loading(true))
    }.onCompletion {
        // cancel the collecting coroutine once the flow completes
        coroutineContext.cancel()
    }
}
