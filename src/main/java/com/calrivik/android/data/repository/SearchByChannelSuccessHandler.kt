/*
 * Forwards a successful cloud response into a producer scope; the handler's function type matches
 * the onSuccess parameter of launchSearchByChannel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.SearchByChannelOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class SearchByChannelSuccessHandler(
    private val producerScope: ProducerScope<RioResponse<SearchByChannelOutput>>,
) : (RioCloudSuccessResponse<SearchByChannelOutput>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<SearchByChannelOutput>) {
        // Only the headers, code and body are copied into the RioResponse that is sent through the
        // producer scope.
        ResponseHelper.sendSuccess(
            RioResponse(res.headers, res.code, res.body),
            producerScope,
        )
    }
}
