/*
 * Fetches the account through the repository's remote data source and turns the HTTP response into
 * one State sent to the collector.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.AccountResponse
import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<State<AccountResponse>>.emitAccountResult(repository : AccountRepositoryImpl) {
    try {
        val response = repository.accountRemoteDataSource.getAccount()
        if (response.isSuccessful && response.body() != null) {
            when {
                // The body is usable if its success, major-update or minor-update flag is set;
                // otherwise its status and friendly message become an apiFail.
                response.body() is BaseResponse && ((response.body() as BaseResponse).isSuccess || (response.body() as BaseResponse).isMajorUpdate || (response.body() as BaseResponse).isMinorUpdate) -> emit(State.success(response))
                else -> emit(State.apiFail(BaseResponse((response.body() as BaseResponse).processStatus, (response.body() as BaseResponse).friendlyMessage)))
            }
        } else if (response.errorBody() != null) {
            // A 401 becomes an identity state, and any other error code becomes an apiFail
            // carrying the status message.
            if(response.code() == 401){
                emit(State.apiIdentity(response.message()))
            }else{
                emit(State.apiFail(BaseResponse(response.message())))
            }
        }
    } catch (exception: Exception) {
        // Network and cast exceptions end here as an error state.
        emit(State.error(exception))
    }
}
