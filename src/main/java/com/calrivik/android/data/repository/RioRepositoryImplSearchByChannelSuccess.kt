/*
 * Builds the success callback for the channel search. It copies the headers, status code and
 * parsed body of the cloud response into a RioResponse and sends it as a success on channelRef.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.SearchByChannelOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

private fun RioRepositoryImpl.searchByChannelSuccessCallback(
    channelRef: ProducerScope<Resource<RioResponse<SearchByChannelOutput>>>
): (response: RioCloudSuccessResponse<SearchByChannelOutput>) -> Unit =
    { response ->
        ResponseHelper.sendSuccess(
            RioResponse(
                headers = response.headers,
                code = response.code,
                body = response.body
            ),
            channelRef
        )
    }
