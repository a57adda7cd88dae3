/*
 * Turns one liked-recipes request into State values for the collector: a flagged-success body
 * passes the whole response through, other bodies become apiFail, a 401 becomes apiIdentity and a
 * thrown exception becomes error.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.RecipeLikeResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches the liked recipes and emits the matching success, fail, identity or error state.
 * */
internal suspend inline fun FlowCollector<State<RecipeLikeResponse>>.getLikedRecipesApiCall1(
        repository: RecipeRepositoryImpl
) {
    try {
        val response = repository.remoteDataSource.getLikedRecipes()
        val responseBody = response.body()
        // A 2xx reply with a null body goes to the else branch, not the success branch.
        if (response.isSuccessful && responseBody != null) {
            when {
                // Major and minor update flags count as success, so such replies still reach the
                // caller with their data.
                responseBody is BaseResponse && (responseBody.isSuccess || responseBody.isMajorUpdate || responseBody.isMinorUpdate) ->
                    emit(State.success(response))
                else ->
                    emit(
                        State.apiFail(
                            BaseResponse(
                                (responseBody as BaseResponse).processStatus,
                                responseBody.friendlyMessage
                            )
                        )
                    )
            }
        } else {
            // Nothing is emitted when the failed response has no error body.
            response.errorBody()?.let {
                if (response.code() == 401)
                    emit(State.apiIdentity(response.message()))
                else
                    emit(State.apiFail(BaseResponse(response.message())))
            }
        }
    } catch (e: Exception) {
        // Exceptions from the request or from reading its reply are emitted as error.
        emit(State.error(e))
    }
}
