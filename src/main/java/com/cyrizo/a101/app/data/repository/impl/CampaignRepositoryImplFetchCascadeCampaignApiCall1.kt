/*
 * Fetches the cascade campaign, which takes no arguments, from the remote data source and emits
 * the outcome as a State to the flow collector. The body status, the HTTP code and any thrown
 * exception each map to a different state.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.StepCampaignResponse
import com.cyrizo.a101.app.data.remote.service.source.CampaignRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<State<StepCampaignResponse>>.fetchCascadeCampaignApiCall1(remoteDataSource: CampaignRemoteDataSource) {
    // Any failure while calling or handling the response is reported as an error state
    try {
        val response = remoteDataSource.fetchCascadeCampaign()
        if (response.isSuccessful && response.body() != null) {
            if (response.body() is BaseResponse) {
                val responseModel = response.body() as BaseResponse
                // Success, major update and minor update statuses count as success, and the whole
                // Response is emitted, not only its body.
                if (responseModel.isSuccess() || responseModel.isMajorUpdate() || responseModel.isMinorUpdate()) {
                    this@fetchCascadeCampaignApiCall1.emit(State.success(response))
                    return
                }
            }
            val responseModel = response.body() as BaseResponse
            return this@fetchCascadeCampaignApiCall1.emit(State.apiFail(BaseResponse(responseModel.processStatus, responseModel.friendlyMessage)))
        }
        if (response.errorBody() != null) {
            // A 401 is reported as an identity state with the HTTP message, and other error codes
            // become apiFail.
            if (response.code() == 401) {
                this@fetchCascadeCampaignApiCall1.emit(State.apiIdentity(response.message()))
            } else {
                this@fetchCascadeCampaignApiCall1.emit(State.apiFail(BaseResponse(response.message())))
            }
        }
    } catch (e: Exception) {
        emit(State.error(e))
    }
}
