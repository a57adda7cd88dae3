/*
 * Asks the remote data source for the Hadi legal text and maps the response to a State for the
 * collector; a successful response with neither body nor error body emits nothing.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.HadiLegalTextResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<State<HadiLegalTextResponse>>.emitHadiLegalTextResult(repository: AccountRepositoryImpl) {
    try {
        val response = repository.accountRemoteDataSource.hadiLegalText()
        if (response.isSuccessful && response.body() != null) {
            when {
                // Any one of the success, major-update or minor-update flags passes the whole
                // response on as success.
                response.body() is BaseResponse && ((response.body() as BaseResponse).isSuccess || (response.body() as BaseResponse).isMajorUpdate || (response.body() as BaseResponse).isMinorUpdate) -> emit(State.success(response))
                else -> emit(State.apiFail(BaseResponse((response.body() as BaseResponse).processStatus, (response.body() as BaseResponse).friendlyMessage)))
            }
        } else if (response.errorBody() != null) {
            // A 401 status is reported as an identity problem rather than a general failure.
            if(response.code() == 401){
                emit(State.apiIdentity(response.message()))
            }else{
                emit(State.apiFail(BaseResponse(response.message())))
            }
        }
    } catch (exception: Exception) {
        // Exceptions from the call or the casts above surface as an error state instead of
        // escaping the flow.
        emit(State.error(exception))
    }
}
