/*
 * Sends the customer contract consent update through the remote data source and reports the
 * outcome as one State for the collector. The branching matches the OTP collector. A successful
 * response whose body reports success, a major update or a minor update is emitted whole as
 * success. Any other body becomes apiFail.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.AccountResponse
import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<State<AccountResponse>>.collectUpdateCustomerContractConsentResult(
    repository: AccountRepositoryImpl,
) {
    try {
        val response = repository.accountRemoteDataSource.updateCustomerContractConsent()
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
            response.errorBody()?.let {
                // A 401 maps to apiIdentity and any other failing code maps to apiFail, each
                // carrying the HTTP status message.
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
        // Any exception from the call or from emit is reported as State.error instead of
        // propagating.
        emit(State.error(e))
    }
}
