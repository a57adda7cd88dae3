/*
 * Sends the shown-campaign request through the repository's remote data source and turns the HTTP
 * outcome into a single State for the given collector. A successful response whose body reports
 * success, a major update or a minor update is emitted as success. A 401 with an error body
 * becomes an identity state, and other error bodies become API failures. Thrown exceptions become
 * an error state.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.ShownCampaignsRequest
import com.cyrizo.a101.app.data.model.ShownCampaignsResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class SendShownCampaignListApiCall(
    private val repository: CampaignRepositoryImpl,
    private val request: ShownCampaignsRequest,
) {

    suspend operator fun invoke(
        flowCollector: FlowCollector<State<ShownCampaignsResponse>>
    ) {

        try {
            val response = repository.remoteDataSource.sendShownCampaignList(request)
            val result = response.body()

            // A successful status with a null body skips this branch. If there is also no error
            // body, nothing is emitted.
            if (response.isSuccessful && result != null) {
                if (result is BaseResponse && (result.isSuccess() || result.isMajorUpdate() ||
                            result.isMinorUpdate())
                ) {
                    // The whole response is wrapped, not just the parsed body.
                    flowCollector.emit(State.success(response))
                } else {
                    // Any other body is reported as an API failure with its status and message
                    flowCollector.emit(
                        State.apiFail(
                            BaseResponse(
                                (result as BaseResponse).processStatus,
                                result.friendlyMessage
                            )
                        )
                    )
                }
            } else if (response.errorBody() != null) {

                // The HTTP status message is used here, not the error body's content.
                val errorMessage = response.message()

                if (response.code() == 401) {
                    flowCollector.emit(
                        State.apiIdentity(
                            errorMessage
                        )
                    )
                } else {

                    flowCollector.emit(
                        State.apiFail(
                            BaseResponse(errorMessage)
                        )
                    )
                }
            }

        } catch (e: Exception) {
            // Any exception thrown inside the try, from the request or from an emit, is emitted as
            // an error state and not rethrown.
            flowCollector.emit(State.error(e))
        }
    }
}
