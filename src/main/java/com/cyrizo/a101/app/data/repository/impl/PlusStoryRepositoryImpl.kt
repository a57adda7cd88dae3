/*
 * Wraps one remote request for plus stories in a cold Flow of State values. Collecting it emits
 * loading(true), then at most one result: success when the body's flags allow, apiFail carrying
 * the body's status and message, apiIdentity on HTTP 401, apiFail for other error bodies, or error
 * for any thrown exception.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.StoryListResponse
import com.cyrizo.a101.app.data.remote.service.source.StoryRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.PlusStoryRepository

import javax.inject.Inject

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PlusStoryRepositoryImpl @Inject constructor(
    private val storyRemoteDataSource: StoryRemoteDataSource
) : PlusStoryRepository {

    override suspend fun fetchStoriesForPlus(): Flow<State<StoryListResponse>> =
        flow {
            try {
                val response = storyRemoteDataSource.fetchStoriesForPlus()
                if (response.isSuccessful && response.body() != null) {
                    // The body must be a BaseResponse subtype; a failed cast is caught below and
                    // emitted as error.
                    with(response.body()!! as BaseResponse) {
                        // Major or minor update flags still count as success.
                        if (isSuccess || isMajorUpdate || isMinorUpdate) {
                            emit(State.success(response))
                        } else {
                            emit(State.apiFail(BaseResponse(processStatus, friendlyMessage)))
                        }
                    }
                    // Returning here keeps the error-body checks from running after a body was
                    // handled.
                    return@flow
                }
                if (response.errorBody() != null) {
                    if (response.code() == 401) {
                        emit(State.apiIdentity(response.message()))
                    } else {
                        emit(State.apiFail(BaseResponse(response.message())))
                    }
                }
            } catch (error: Exception) {
                emit(State.error(error))
            }
        }.onStart {
            emit(State.loading(true))
        }.onCompletion {
            // Cancels the collecting coroutine's context once the flow ends, whether normally or
            // after an error.
            coroutineContext.cancel()
        }
}
