/*
 * Asks the remote data source to cancel an account's deletion and turns the HTTP response into
 * State values on the given collector. The outcome is success, an API failure with status and
 * message, an identity failure on 401, or an error when an exception is thrown.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.profile.CancelDeleteAccountResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

suspend fun AccountRepositoryImpl.accountRepositoryImplCancelDeleteAccountApiCall1(
    accountId: String,
    collector: FlowCollector<State<CancelDeleteAccountResponse>>
) {
    try {
        val response = accountRemoteDataSource.cancelDeleteAccount(accountId)
        response.body().run {
            if (response.isSuccessful && this != null) {
                // A major or minor update status still counts as success, so the whole response is
                // emitted.
                if (this is BaseResponse && (this.isSuccess() || this.isMajorUpdate() || this.isMinorUpdate())) {
                    collector.emit(State.success(response))
                } else {
                    // If the body is not a BaseResponse, this cast throws, and the catch below
                    // emits an error state.
                    this as BaseResponse
                    collector.emit(
                        State.apiFail(
                            BaseResponse(
                                this.processStatus,
                                this.friendlyMessage
                            )
                        )
                    )
                }
            } else {
                // Reached when the response is unsuccessful or has no body; nothing is emitted
                // when errorBody() is null.
                response.errorBody()?.let {
                    if (response.code() == 401)
                        collector.emit(State.apiIdentity(response.message()))
                    else collector.emit(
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
        // A CancellationException is also an Exception, so it is caught here and emitted as an
        // error.
        collector.emit(State.error(e))
    }
}
