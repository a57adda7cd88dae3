/*
 * Sends an account update through the repository's remote data source and turns the HTTP and
 * business outcome into a State emitted on the collector.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.AccountRequest
import com.cyrizo.a101.app.data.model.AccountResponse
import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<State<AccountResponse>>.emitPutAccountResult(
    repository: AccountRepositoryImpl,
    request: AccountRequest,
) {
    try {
        val response = repository.accountRemoteDataSource.putAccount(request)

        val responseBody = response.body()
        // The body is read once into responseBody, and a null body falls through to the error
        // branch like a non-2xx status.
        if (response.isSuccessful && responseBody != null) {
            // A 2xx body counts as success when any of its isSuccess, isMajorUpdate or
            // isMinorUpdate flags is set.
            if (response.body() is BaseResponse && ((response.body() as BaseResponse).isSuccess || (response.body() as BaseResponse).isMajorUpdate || (response.body() as BaseResponse).isMinorUpdate)
            ) {
                emit(State.success(response))
            } else {
                // Otherwise the server's processStatus and friendlyMessage are copied into a fresh
                // BaseResponse for the UI.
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
                // Status 401 yields apiIdentity with the HTTP message, and any other code, such as
                // 500, yields apiFail.
                if (response.code() == 401) {
                    emit(State.apiIdentity(response.message()))
                } else {
                    emit(State.apiFail(BaseResponse(response.message())))
                }
            }
        }
    } catch (exception: Exception) {
        // Any Exception from the call or body handling is emitted as State.error instead of
        // reaching the collector.
        emit(State.error(exception))
    }
}
