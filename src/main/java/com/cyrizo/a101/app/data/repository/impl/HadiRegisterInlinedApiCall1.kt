/*
 * Sends a register request through the account remote data source and turns the HTTP response into
 * one State for the collector: success, API failure, identity failure or error. A failed call with
 * no error body emits nothing.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.HadiRegisterRequest
import com.cyrizo.a101.app.data.model.TokenResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class HadiRegisterInlinedApiCall1(
    private val impl: AccountRepositoryImpl,
    private val request: HadiRegisterRequest
) {
    suspend fun invoke(
        collector: FlowCollector<State<TokenResponse>>
    ) {
        try {
          val response = impl.accountRemoteDataSource.hadiRegister(request)
  
            val responseBody = response.body()
            if (response.isSuccessful && responseBody != null) {
                // The body counts as accepted when it is a BaseResponse whose status is success,
                // major update or minor update. The whole response is wrapped, not just the body.
                if (responseBody is BaseResponse && (responseBody.isSuccess() || responseBody.isMajorUpdate() || responseBody.isMinorUpdate()))
                    collector.emit(State.success(response))
                else {
                    // A body that is not a BaseResponse makes these casts throw, and the catch
                    // below turns that into State.error.
                    collector.emit(
                        State.apiFail(
                            BaseResponse(
                                (responseBody as BaseResponse).processStatus,
                                (responseBody as BaseResponse).friendlyMessage
                            )
                        )
                    )
                }
            } else if (response.errorBody() != null) {
                // A 401 becomes apiIdentity carrying the status message, while another code such
                // as 500 becomes apiFail.
                if (response.code() == 401) {
                    collector.emit(State.apiIdentity(response.message()))
                } else
                    collector.emit(State.apiFail(BaseResponse(response.message())))
            }
          
        } catch (e: Exception) {
            collector.emit(State.error(e))
        }
    }
}
