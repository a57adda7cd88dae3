/*
 * Sends the remove-profile-image request with the given empty request and maps the reply to at
 * most one emitted state. A successful reply with a body yields success or API failure by its
 * status. A failed reply yields an identity or failure state, and a caught exception yields an
 * error.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.profile.EmptyRequest
import com.cyrizo.a101.app.data.model.profile.RemoveProfileImageResponse
import com.cyrizo.a101.app.data.remote.service.source.AccountRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<State<RemoveProfileImageResponse>>.removeProfileImageApiCall1(remoteDataSource: AccountRemoteDataSource, emptyRequest: EmptyRequest) {
    try {
        // Make the api call now
        val response = remoteDataSource.removeProfileImage(emptyRequest)
        // The nullable BaseResponse cast lets the status checks below run; a body of another type
        // would make the cast throw, and the catch would emit an error.
        val resultBody = response.body() as BaseResponse?

        // Checks if api call successful
        if (response.isSuccessful && resultBody != null) {
            // Checks if backend call successful
            if (resultBody.isSuccess() || resultBody.isMajorUpdate() || resultBody.isMinorUpdate()) {
                emit(State.success(response))
            } else {
                // For example, a 200 reply whose status is neither success nor an update emits a
                // failure with that status and friendly message.
                emit(State.apiFail(BaseResponse(resultBody.processStatus, resultBody.friendlyMessage)))
            }
        } else {
            // Check if error body is exists and return an error
            response.errorBody()?.let {
                // Run controls if code is unauthorized
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    emit(State.apiIdentity(response.message()))
                } else {
                    emit(State.apiFail(BaseResponse(response.message())))
                }
            }
        }
    } catch (e: Exception) {
        emit(State.error(e))
    }
}
