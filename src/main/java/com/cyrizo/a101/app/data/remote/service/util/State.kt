/*
 * Models the outcome of one network call: apiCall emits Loading(true) first, then one of Success,
 * Fail, IdentityError or Error.
 */
package com.cyrizo.a101.app.data.remote.service.util

import com.cyrizo.a101.app.data.model.BaseResponse
import retrofit2.Response

sealed class State<out T> {
    class Loading<T>(val isLoading: Boolean) : State<T>()
    data class Success<T>(val data: Response<T>) : State<T>()
    data class Fail<T>(val baseResponse: BaseResponse) :
        State<T>()
    /**
     * baseResponse holds the HTTP status message that apiCall passes on a 401.
     */
    data class IdentityError<T>(val baseResponse: String) : State<T>()
    data class Error<T>(val throwable: Throwable) : State<T>()

    /**
     * Only success takes an argument that fixes T, so the other factories need T given explicitly.
     */
    companion object {
        fun <T> loading(isLoading: Boolean): Loading<T> = Loading(isLoading)
        fun <T> success(data: Response<T>): Success<T> = Success(data)
        fun <T> apiFail(baseResponse: BaseResponse): Fail<T> = Fail(baseResponse)
        fun <T> apiIdentity(baseResponse: String): IdentityError<T> = IdentityError(baseResponse)
        fun <T> error(throwable: Throwable): Error<T> = Error(throwable)
    }
}
