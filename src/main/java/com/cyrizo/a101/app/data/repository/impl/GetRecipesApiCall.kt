package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.RecipesResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits at most one State per call. A failed response with no error body emits nothing at all.
 */
internal suspend fun FlowCollector<State<RecipesResponse>>.getRecipesApiCall(repository: RecipeRepositoryImpl) {
    try {
        val response = repository.remoteDataSource.getRecipes()
        if (response.isSuccessful && response.body() != null) { // Success: apiCall is successful with respective response body
            if (response.body() is BaseResponse && ((response.body() as BaseResponse).isSuccess() || (response.body() as BaseResponse).isMajorUpdate() || (response.body() as BaseResponse).isMinorUpdate())) {
                // Success, major update or minor update is passed on as success
                emit(State.success(response))
            } else { // apiCall successful, but the body reports neither success nor an update
                // A body that is not a BaseResponse makes this cast throw, and the catch below
                // turns that into State.error.
                val baseResponse = response.body() as BaseResponse
                emit(State.apiFail(
                    BaseResponse(
                        processStatus = baseResponse.processStatus,
                        friendlyMessage = baseResponse.friendlyMessage
                    )
                ))
            }
        } else if (response.errorBody() != null) { // Error(apiCall error): error body in the response
            // A 401 becomes apiIdentity carrying the HTTP status message. Other codes become
            // apiFail with that message as processStatus.
            if (response.code() == 401) {
                emit(State.apiIdentity(response.message()))
            } else {
                emit(State.apiFail(BaseResponse(processStatus = response.message())))
            }
        }
    } catch (e: Exception) {
        // Network error, client/server errors may occur with exceptions
        emit(State.error(e))
    }
}
