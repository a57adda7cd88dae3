/*
 * Runs the reject-matching-permission request once and maps its reply to at most one emitted
 * state; an exception thrown inside the block becomes an error state instead of propagating.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.remote.service.source.AccountRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<State<BaseResponse>>.rejectUserMatchingPermissionApiCall1(remoteDataSource: AccountRemoteDataSource) {
    try {
        // Make the api call now
        val response = remoteDataSource.rejectUserMatchingPermission()
        val resultBody = response.body()

        // Checks if api call successful
        if (response.isSuccessful && resultBody != null) {
            // Checks if backend call successful
            if (resultBody.isSuccess() || resultBody.isMajorUpdate() || resultBody.isMinorUpdate()) {
                emit(State.success(response))
            } else {
                emit(State.apiFail(BaseResponse(resultBody.processStatus, resultBody.friendlyMessage)))
            }
        } else {
            // Check if error body is exists and return an error
            response.errorBody()?.let {
                // With a null error body nothing is emitted; otherwise a 401 gets its own identity
                // state and any other code fails with the HTTP message.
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
