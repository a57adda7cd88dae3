/*
 * Success callback for autocomplete. It copies the headers, code and parsed body from the
 * RioCloudSuccessResponse into a RioResponse, and ResponseHelper.sendSuccess delivers that to
 * producerScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.AutoCompleteOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class AutoCompleteSuccessHandler2(
    private val producerScope: ProducerScope<Resource<AutoCompleteOutput>>
) : (RioCloudSuccessResponse<AutoCompleteOutput>) -> Unit {

    override operator fun invoke(res: RioCloudSuccessResponse<AutoCompleteOutput>) {
        // The raw body string that a success response can carry is not kept; only the parsed body
        // moves on.
        val rioResponse = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(rioResponse, producerScope)
    }

}
