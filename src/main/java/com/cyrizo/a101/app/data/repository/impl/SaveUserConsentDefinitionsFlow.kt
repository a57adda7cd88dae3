/*
 * Sends the user's consent definitions to the remote data source and converts the reply into a
 * single State. A failed reply that lacks an error body produces no State.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.home.SaveCustomerConsentDefinitionsRequest
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<State<BaseResponse>>.saveUserConsentDefinitionsFlow(
    repository: AccountRepositoryImpl,
    request: SaveCustomerConsentDefinitionsRequest
) {
    // Exceptions thrown by the call, or by the cast in the failure branch, end as State.error
    // rather than propagating to the collector.
    try {
        repository.accountRemoteDataSource.saveUserConsentDefinitions(request).let { response ->
            if (response.isSuccessful && response.body() != null) {
                // The body is read again with !! only after the null check above. Statuses
                // success, major update and minor update all count as success.
                response.body()!!.let { base ->
                    if (base is BaseResponse && (base.isSuccess() || base.isMajorUpdate() || base.isMinorUpdate())) {
                        emit(
                            State.success(
                                response
                            )
                        )
                    } else {
                        // A body that is not a BaseResponse fails the cast and ends as State.error
                        emit(
                            State.apiFail(
                                BaseResponse(
                                    (base as BaseResponse).processStatus,
                                    base.friendlyMessage
                                )
                            )
                        )
                    }
                }
            } else if (response.errorBody() != null) {
                // A 401 with an error body becomes State.apiIdentity. Any other error code becomes
                // State.apiFail holding only the HTTP status message.
                if (response.code() == 401) {
                    emit(
                        State.apiIdentity(
                            response.message()
                        )
                    )
                } else {
                    emit(
                        State.apiFail(
                            BaseResponse(
                                response.message()
                            )
                        )
                    )
                }
            }
        }
    } catch (e: Exception) {
        emit(
            State.error(e)
        )
    }
}
