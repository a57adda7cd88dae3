/*
 * Requests a new token through the repository's remote data source and maps the response to a
 * State on the token collector. An HTTP check comes first, followed by the body's own status
 * flags.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.RefreshTokenRequest
import com.cyrizo.a101.app.data.model.TokenResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<State<TokenResponse>>.emitRefreshTokenResult(
    repository: AccountRepositoryImpl,
    request: RefreshTokenRequest,
) {
    try {
        val response = repository.accountRemoteDataSource.refreshToken(request)

        val responseBody = response.body()
        if (response.isSuccessful && responseBody != null) {
            // A body passes when it is a BaseResponse with isSuccess, isMajorUpdate or
            // isMinorUpdate set, so an update notice still counts as a successful refresh.
            if (response.body() is BaseResponse && ((response.body() as BaseResponse).isSuccess || (response.body() as BaseResponse).isMajorUpdate || (response.body() as BaseResponse).isMinorUpdate)
            ) {
                emit(State.success(response))
            } else {
                // A 2xx body that has none of those flags becomes apiFail, carrying its
                // processStatus and friendlyMessage.
                emit(
                    State.apiFail(
                        BaseResponse(
                            (response.body() as BaseResponse).processStatus,
                            (response.body() as BaseResponse).friendlyMessage
                        )
                    )
                )
            }
        } else {
            if (response.errorBody() != null) {
                // For an error body, 401 maps to apiIdentity and any other status, such as 403,
                // maps to apiFail with the HTTP message.
                if (response.code() == 401) {
                    emit(State.apiIdentity(response.message()))
                } else {
                    emit(State.apiFail(BaseResponse(response.message())))
                }
            }
        }
    } catch (exception: Exception) {
        // Exceptions raised inside the try are wrapped as State.error.
        emit(State.error(exception))
    }
}
