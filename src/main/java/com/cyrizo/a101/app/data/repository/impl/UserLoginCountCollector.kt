/*
 * Fetches the user login count through the repository's remote data source and maps the HTTP
 * response to at most one emitted state: success, API failure, identity failure or error. A body
 * accepted as success must be a BaseResponse reporting success, major update or minor update.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.home.UserLoginCountResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<State<UserLoginCountResponse>>.collectUserLoginCount(
    repository: AccountRepositoryImpl
) {
    // Exceptions from the call or the cast below become an error state.
    try {
        val resp = repository.accountRemoteDataSource.getUserLoginCount()
        val body = resp.body()

        if (resp.isSuccessful && body != null) {
            if (body is BaseResponse && (body.isSuccess() || body.isMajorUpdate() || body.isMinorUpdate())) {
                emit(State.success(resp))
            } else {
                // Any other body is reported as an API failure with its status and message.
                val baseResponse = body as BaseResponse
                emit(State.apiFail(BaseResponse(baseResponse.processStatus, baseResponse.friendlyMessage)))
            }
        } else if (resp.errorBody() != null) {
            if (resp.code() == 401) {
                emit(State.apiIdentity(resp.message()))
            } else {
                emit(State.apiFail(BaseResponse(resp.message())))
            }
        }
    } catch (e: Exception) {
        emit(State.error(e))
    }
}
