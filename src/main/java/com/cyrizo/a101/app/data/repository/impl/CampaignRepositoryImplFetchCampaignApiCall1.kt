/*
 * Fetches a campaign for a template id and parameter string from the remote data source and emits
 * the outcome as a State to the flow collector. The body status, the HTTP code and any thrown
 * exception each map to a different state.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.CampaignResponse
import com.cyrizo.a101.app.data.remote.service.source.CampaignRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<State<CampaignResponse>>.fetchCampaignApiCall1(remoteDataSource: CampaignRemoteDataSource, templateId: String, params: String) {
    // Any failure while calling or handling the response is reported as an error state
    try {
        val response = remoteDataSource.fetchCampaign(
            templateId,
            params
        )
        if (response.isSuccessful && response.body() != null) {
            if (response.body() is BaseResponse) {
                val responseModel = response.body() as BaseResponse
                // Success, major update and minor update statuses all count as success, and the
                // whole Response is emitted, not only its body.
                if (responseModel.isSuccess() || responseModel.isMajorUpdate() || responseModel.isMinorUpdate()) {
                    this@fetchCampaignApiCall1.emit(State.success(response))
                    return
                }
            }
            // Any other status becomes apiFail, carrying only the status and the friendly message.
            val responseModel = response.body() as BaseResponse
            return this@fetchCampaignApiCall1.emit(State.apiFail(BaseResponse(responseModel.processStatus, responseModel.friendlyMessage)))
        }
        // A failed call with no error body emits nothing.
        if (response.errorBody() != null) {
            if (response.code() == 401) {
                this@fetchCampaignApiCall1.emit(State.apiIdentity(response.message()))
            } else {
                this@fetchCampaignApiCall1.emit(State.apiFail(BaseResponse(response.message())))
            }
        }
    } catch (e: Exception) {
        emit(State.error(e))
    }
}
