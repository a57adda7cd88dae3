/*
 * Calls sendOtp on the repository's remote data source and turns the HTTP response into one State
 * emitted to the collector. A non-null body whose status is success, major update or minor update
 * becomes success wrapping the whole response. Any other body becomes apiFail, and HTTP 401
 * becomes apiIdentity. Thrown exceptions become error.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.OtpValidationResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<State<OtpValidationResponse>>.collectSendOtpResult(
    repository: AccountRepositoryImpl,
) {
    try {
        val response = repository.accountRemoteDataSource.sendOtp()
        val value = response.body()
        if (response.isSuccessful and (value != null)) {
            if (value is BaseResponse && (value.isSuccess() || value.isMajorUpdate() || value.isMinorUpdate()))
                emit(State.success(response))
            else with(value as BaseResponse) {
                emit(
                    State.apiFail(
                        BaseResponse(
                            processStatus = processStatus,
                            friendlyMessage = friendlyMessage
                        )
                    )
                )
            }
        } else {
            // When errorBody is null nothing is emitted, so the collector gets no result for that
            // response.
            response.errorBody()?.let {
                when (response.code()) {
                    401 -> emit(
                        State.apiIdentity(
                            response.message()
                        )
                    )
                    else -> emit(State.apiFail(BaseResponse(response.message())))
                }
            }
        }
    } catch (e: Exception) {
        // This also catches exceptions thrown by emit itself, not only by the network call.
        emit(State.error(e))
    }
}
