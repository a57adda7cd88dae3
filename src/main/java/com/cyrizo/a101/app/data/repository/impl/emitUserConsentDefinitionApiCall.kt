package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.ConsentDefinitionResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<State<ConsentDefinitionResponse>>.emitUserConsentDefinitionApiCall(
    repository: AccountRepositoryImpl
) {

    // Any exception thrown by the api call here is reported as State.error.
    var state: State<ConsentDefinitionResponse>? = null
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
                    state = State.success(response)
                }
            }

            // Current status is not success
            if (state == null) state = State.apiFail(BaseResponse((response.body() as BaseResponse).processStatus, (response.body() as BaseResponse).friendlyMessage))
        } else {
            // Api call has error
            if (response.errorBody() != null) {
                // HTTP 401 becomes apiIdentity instead of apiFail, so callers can handle
                // authentication on its own path.
                if (response.code() == 401) {
                    state = State.apiIdentity(response.message())
                } else {
                    // Emit the response as an error
                    state = State.apiFail(BaseResponse(response.message()))
                }
            }
        }

        // catch the exception if there is one
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Api call threw an exception
        state = State.error(e)
    }
    state?.let { emit(it) }
}
