/*
 * Sends a recipe-like request through the repository's remote data source and turns the HTTP
 * result into a State emitted on the calling flow. A body whose status is success, major update or
 * minor update passes the whole response through. Other body statuses, error bodies, 401s and
 * thrown exceptions each map to their own failure state.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.RecipeLikeRequest
import com.cyrizo.a101.app.data.model.RecipesLikeResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<State<RecipesLikeResponse>>.postRecipeLikeApiCall(
    repository: RecipeRepositoryImpl,
    request: RecipeLikeRequest
) {
    try {
        val apiResponse = repository.remoteDataSource.postRecipeLike(request)
        val response = apiResponse.body()

        // A successful response with a null body goes to the error-body check and emits nothing
        // unless an error body is present.
        if (apiResponse.isSuccessful && response != null) {
            if (
                response is BaseResponse && (
                    response.isSuccess() ||
                    response.isMajorUpdate() ||
                    response.isMinorUpdate()
                )
            ) {
                emit(State.success(apiResponse))
            } else {
                // Forwards the body's status and message as a plain failure response
                emit(
                    State.apiFail(
                        BaseResponse(
                            (response as BaseResponse).processStatus,
                            response.friendlyMessage
                        )
                    )
                )
            }
        } else if (apiResponse.errorBody() != null) {
            // A 401 becomes an identity state carrying the HTTP status message instead of a
            // generic failure.
            if (apiResponse.code() == 401)
                emit(State.apiIdentity(apiResponse.message()))
            else
                emit(State.apiFail(BaseResponse(apiResponse.message())))
        }
    } catch (e: Exception) {
        emit(State.error(e))
    }
}
