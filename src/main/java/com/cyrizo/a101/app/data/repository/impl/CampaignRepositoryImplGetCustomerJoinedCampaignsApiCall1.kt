/*
 * Asks the remote data source for the customer's joined campaigns and turns the Retrofit response
 * into exactly one State emitted to the collector, or none in one case. A successful response with
 * a body is sorted by the body's own status flags into success or apiFail. A failed response with
 * an error body becomes apiIdentity on 401 and apiFail otherwise. Any exception thrown on the way
 * becomes error.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.JoinedCampaignsResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.remote.service.util.State.Companion.apiFail
import com.cyrizo.a101.app.data.remote.service.util.State.Companion.apiIdentity
import com.cyrizo.a101.app.data.remote.service.util.State.Companion.error
import com.cyrizo.a101.app.data.remote.service.util.State.Companion.success
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

public class CampaignRepositoryImplGetCustomerJoinedCampaignsApiCall1(
    private val `$collector`: FlowCollector<State<JoinedCampaignsResponse>>,
    private val repository: CampaignRepositoryImpl)  {
    public suspend fun collect(): Unit {
        try {
            val apiResponse: Response<JoinedCampaignsResponse> = repository.remoteDataSource.getCustomerJoinedCampaigns()
            val body = apiResponse.body()
            if (apiResponse.isSuccessful() && body != null) {
                // Major and minor update flags count as success here, so the whole response still
                // reaches the caller.
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate
                        || body.isMinorUpdate)) {
                    `$collector`.emit(success<JoinedCampaignsResponse>(apiResponse))
                    return
                } else {
                    // The fail state carries only the body's processStatus and friendlyMessage.
                    `$collector`.emit(apiFail<JoinedCampaignsResponse>(BaseResponse((body as
                            BaseResponse).processStatus, body.friendlyMessage)))
                    return
                }
            }
            // A failed response with no error body falls through and emits nothing.
            if (apiResponse.errorBody() != null) {
                if (apiResponse.code() == 401) {
                    `$collector`.emit(apiIdentity<JoinedCampaignsResponse>(apiResponse.message()))
                } else {
                    `$collector`.emit(apiFail<JoinedCampaignsResponse>(BaseResponse(apiResponse.message())))
                }
            }
        } catch (apiException: Exception) {
            `$collector`.emit(error<JoinedCampaignsResponse>(apiException))
        }
    }
}
