/*
 * Posts a consent definition request through the account remote data source and turns the HTTP
 * response into one State for the collector. A failed call that has no error body emits nothing.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.ConsentDefinitionRequest
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class PostUserConsentDefinitionInlinedApiCall1(
    private val impl: AccountRepositoryImpl,
    private val request: ConsentDefinitionRequest
) {
    suspend fun invoke(
        collector: FlowCollector<State<BaseResponse>>
    ) {
        try {
          val response = impl.accountRemoteDataSource.postUserConsentDefinition(request)
  
            val responseBody = response.body()
            if (response.isSuccessful && responseBody != null) {
                // Success, major update and minor update statuses all pass the full response on.
                // Any other status falls through to apiFail.
                if (responseBody is BaseResponse && (responseBody.isSuccess() || responseBody.isMajorUpdate() || responseBody.isMinorUpdate()))
                    collector.emit(State.success(response))
                else {
                    // Only the status and the friendly message are copied into a fresh
                    // BaseResponse.
                    collector.emit(
                        State.apiFail(
                            BaseResponse(
                                responseBody.processStatus,
                                responseBody.friendlyMessage
                            )
                        )
                    )
                }
            } else if (response.errorBody() != null) {
                // A 401 means an identity failure. Any other error code, such as 500, becomes
                // apiFail carrying the status message.
                if (response.code() == 401) {
                    collector.emit(State.apiIdentity(response.message()))
                } else
                    collector.emit(State.apiFail(BaseResponse(response.message())))
            }
          
        } catch (e: Exception) {
            // An Exception thrown by the call or by an emission ends up here as State.error
            // instead of escaping the flow.
            collector.emit(State.error(e))
        }
    }
}
