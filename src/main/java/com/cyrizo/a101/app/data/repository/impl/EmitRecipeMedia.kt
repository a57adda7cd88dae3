/*
 * Fetches one recipe media item by its string id through the repository's remote data source and
 * maps the HTTP result to a single State. Accepted bodies are those that report success or a major
 * or minor update, and these are emitted with the whole response. Rejected bodies and error
 * responses become API failures, and a 401 becomes an identity State.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.RecipeMediaResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<State<RecipeMediaResponse>>.emitRecipeMedia(
    recipeRepositoryImpl: RecipeRepositoryImpl,
    mediaId: String
) {
    try {
        val response = recipeRepositoryImpl.remoteDataSource.getRecipeMedia(mediaId)
        val body = response.body()

        // If neither branch matches, such as a failed response with no error body, no State is
        // emitted.
        when {
            response.isSuccessful && body != null -> {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(State.success(response))
                } else {
                    // A body that is not a BaseResponse fails this cast and is reported as State.error
                    val baseResponse = body as BaseResponse
                    emit(
                        State.apiFail(
                            BaseResponse(
                                processStatus = baseResponse.processStatus,
                                friendlyMessage = baseResponse.friendlyMessage
                            )
                        )
                    )
                }
            }
            response.errorBody() != null -> {
                if (response.code() == 401) {
                    emit(State.apiIdentity(response.message()))
                } else {
                    emit(State.apiFail(BaseResponse(processStatus = response.message())))
                }
            }
        }
    } catch (exception: Exception) {
        // Any Exception thrown in the try block is wrapped in an error State and emitted to the
        // collector.
        emit(State.error(exception))
    }
}
