package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.ConsentDefinitionResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<State<ConsentDefinitionResponse>>.emitUserConsentDefinitionApiCall(
    repository: AccountRepositoryImpl
) {

    // Any exception thrown here, except by emit or cancellation, is reported as State.error.
    var emitting = false
    try {
        // call the api via the remote datasource
        val response = repository.accountRemoteDataSource.getUserConsentDefinition()
        if (response.isSuccessful && response.body() != null) {
            // Api call success, check the response status
            if (response.body() is BaseResponse) {
                // Major or minor update flags count as success, so the caller still receives the
                // whole response.
                if ((response.body() as BaseResponse).isSuccess() || (response.body() as BaseResponse).isMajorUpdate() || (response.body() as BaseResponse).isMinorUpdate()) {
                    // Response status is success or an update is flagged.
                    // Emit the response
                    emit(State.success(response).also { emitting = true })
                    return
                }
            }

            // Current status is not success
            emit(State.apiFail<ConsentDefinitionResponse>(BaseResponse((response.body() as BaseResponse).processStatus, (response.body() as BaseResponse).friendlyMessage)).also { emitting = true })
        } else {
            // Api call has error
            if (response.errorBody() != null) {
                // HTTP 401 becomes apiIdentity instead of apiFail, so callers can handle
                // authentication on its own path.
                if (response.code() == 401) {
                    emit(State.apiIdentity<ConsentDefinitionResponse>(response.message()).also { emitting = true })
                } else {
                    // Emit the response as an error
                    emit(State.apiFail<ConsentDefinitionResponse>(BaseResponse(response.message())).also { emitting = true })
                }
            }
        }

        // catch the exception if there is one
    } catch (e: Exception) {
        if (e is CancellationException || emitting) throw e
        // Api call threw an exception
        emit(State.error(e))
    }
}
