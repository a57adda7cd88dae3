/*
 * Calls the remote deleted-account popup check and turns the HTTP response into at most one State:
 * success, API failure, identity failure on 401, or error when anything throws.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.profile.CheckPopupForDeletedAccountResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<State<CheckPopupForDeletedAccountResponse?>>.checkPopupForDeletedAccountFlow(
    repository: AccountRepositoryImpl
) {
    try {
        val response = repository.accountRemoteDataSource.checkPopupForDeletedAccount()
        val body = response.body()
        // Success needs a successful status and a non-null body; otherwise only a present error
        // body leads to an emission, so other responses emit nothing.
        if (response.isSuccessful && body != null) {
            // A body that is not a BaseResponse fails the cast below and is reported as an error
            if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate))
                // The whole response, not only its body, goes into the success state.
                emit(State.success(response))
            else
                emit(State.apiFail(BaseResponse((body as BaseResponse).processStatus, body.friendlyMessage)))
        } else if (response.errorBody() != null) {
            // Only code 401 becomes an identity state; every other error code becomes an API
            // failure carrying the HTTP message.
            if (response.code() == 401)
                emit(State.apiIdentity(response.message()))
            else
                emit(State.apiFail(BaseResponse(response.message())))
        }
    } catch (e: Exception) {
        // Exceptions from the call or the cast end in one error state.
        emit(State.error(e))
    }
}
