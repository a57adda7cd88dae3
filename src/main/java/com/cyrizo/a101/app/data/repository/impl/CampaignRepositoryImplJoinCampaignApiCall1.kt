/*
 * Sends a join request for the given customerId and campaignId to the remote data source,
 * unchanged, and turns the Retrofit response into one State emitted to the collector. A successful
 * response with a body becomes success or apiFail, judged by the body's flags. A failed response
 * with an error body becomes apiIdentity for 401 and apiFail for any other code. Exceptions become
 * error.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.CampaignJoinStatusResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.remote.service.util.State.Companion.apiFail
import com.cyrizo.a101.app.data.remote.service.util.State.Companion.apiIdentity
import com.cyrizo.a101.app.data.remote.service.util.State.Companion.error
import com.cyrizo.a101.app.data.remote.service.util.State.Companion.success
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

public class CampaignRepositoryImplJoinCampaignApiCall1(
    private val `$collector`: FlowCollector<State<CampaignJoinStatusResponse>>,
    private val repository: CampaignRepositoryImpl,
    private val customerId: String,
    private val campaignId: String)  {
    public suspend fun collect(): Unit {
        try {
            val apiResponse: Response<CampaignJoinStatusResponse> =
                    repository.remoteDataSource.joinCampaign(customerId, campaignId)
            val body = apiResponse.body()
            if (apiResponse.isSuccessful() && body != null) {
                // Success, major update and minor update all emit success with the full response;
                // any other status becomes a failure.
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate
                        || body.isMinorUpdate)) {
                    `$collector`.emit(success<CampaignJoinStatusResponse>(apiResponse))
                    return
                } else {
                    // Only processStatus and friendlyMessage from the body are carried into the
                    // fail state.
                    `$collector`.emit(apiFail<CampaignJoinStatusResponse>(BaseResponse((body as
                            BaseResponse).processStatus, body.friendlyMessage)))
                    return
                }
            }
            // When the call fails and there is no error body, no state is emitted at all.
            if (apiResponse.errorBody() != null) {
                if (apiResponse.code() == 401) {
                    `$collector`.emit(apiIdentity<CampaignJoinStatusResponse>(apiResponse.message()))
                } else {
                    `$collector`.emit(apiFail<CampaignJoinStatusResponse>(BaseResponse(apiResponse.message())))
                }
            }
        } catch (apiException: Exception) {
            `$collector`.emit(error<CampaignJoinStatusResponse>(apiException))
        }
    }
}
