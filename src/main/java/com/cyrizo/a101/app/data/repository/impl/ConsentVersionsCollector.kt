/*
 * Fetches consent versions through the repository's remote data source and maps the HTTP response
 * to at most one emitted state: success, API failure, identity failure or error. Exceptions,
 * including a failed cast of a non-BaseResponse body, are caught and emitted as an error state.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.home.ConsentVersionsResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<State<ConsentVersionsResponse>>.collectConsentVersions(
    repository: AccountRepositoryImpl
) {
    try {
        val resp = repository.accountRemoteDataSource.getUserConsentVersions()
        val body = resp.body()

        // An unsuccessful response without an error body emits nothing.
        if (resp.isSuccessful && body != null) {
            if (body is BaseResponse && (body.isSuccess() || body.isMajorUpdate() || body.isMinorUpdate())) {
                emit(State.success(resp))
            } else {
                // Any other body is reported as an API failure with its status and message.
                val baseResponse = body as BaseResponse
                emit(State.apiFail(BaseResponse(baseResponse.processStatus, baseResponse.friendlyMessage)))
            }
        } else if (resp.errorBody() != null) {
            // Only HTTP 401 maps to the identity state.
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
