/*
 * Sends a ChangeUserToHadiUserRequest through the remote data source and emits one State for the
 * result on the collector. A body whose status is success, major update or minor update becomes
 * success. Any other body becomes apiFail with its processStatus and friendlyMessage. An HTTP 401
 * becomes apiIdentity, and a thrown exception becomes an error.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.AccountResponse
import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.ChangeUserToHadiUserRequest
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

suspend fun AccountRepositoryImpl.accountRepositoryImplChangeUserToHadiUserApiCall1(
    changeUserToHadiUserRequest: ChangeUserToHadiUserRequest,
    collector: FlowCollector<State<AccountResponse>>
) {
    try {
        // Both the request and every emit below run inside the try, so their failures all end as
        // State.error.
        val response = accountRemoteDataSource.changeUserToHadiUser(changeUserToHadiUserRequest)
        response.body().run {
            if (response.isSuccessful && this != null) {
                if (this is BaseResponse && (this.isSuccess() || this.isMajorUpdate() || this.isMinorUpdate())) {
                    collector.emit(State.success(response))
                } else {
                    // A body that is not a BaseResponse makes this cast throw ClassCastException,
                    // which the catch turns into an error state.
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
                // Only the HTTP status message is kept; the error body is checked for null but
                // never read.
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
        // For example, a network IOException thrown by the call arrives here and is emitted as
        // State.error(e).
        collector.emit(State.error(e))
    }
}
