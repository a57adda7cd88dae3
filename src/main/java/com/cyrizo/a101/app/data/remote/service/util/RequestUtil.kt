package com.cyrizo.a101.app.data.remote.service.util

import com.cyrizo.a101.app.data.model.BaseResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.Response
import kotlin.coroutines.coroutineContext

inline fun <reified T> apiCall(
    crossinline execute: suspend () -> Response<T>
): Flow<State<T>> {
    // onStart emits Loading(true) before any other state, and no state here ever sets it back to
    // false.
    return flow<State<T>> {
        try {
            execute().apply {
                if (isSuccessful && body() != null) {
                    // A major or minor update status still counts as Success; any other status
                    // becomes Fail carrying its processStatus and friendlyMessage.
                    if (body() is BaseResponse &&
                        (body() as BaseResponse).let { it.isSuccess() || it.isMajorUpdate() || it.isMinorUpdate() }
                    )
                        emit(State.success(this))
                    else
                        // A body that is not a BaseResponse fails this cast and ends up as State.Error
                        (body() as BaseResponse).let {
                            emit(
                                State.apiFail(
                                    BaseResponse(it.processStatus, it.friendlyMessage)
                                )
                            )
                        }
                } else {
                    // A successful response with a null body has no error body either, so it is
                    // reported from its status message like any other failure.
                    run {

                        if (code() == 401) {
                            emit(State.apiIdentity(this.message()))
                            // Returning here keeps a 401 from also emitting Fail.
                            return@flow
                        }

                        emit(
                            State.apiFail(
                                BaseResponse(this.message())
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            emit(State.error<T>(e))
        }
    }.onStart { emit(State.loading<T>(true)) }
        .onCompletion {
            // Cancels the collecting coroutine once the flow ends, normally or by exception.
            coroutineContext.cancel()
        }
}
