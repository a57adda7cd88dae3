/*
 * Copies a successful autocomplete reply's headers, status code and parsed body into a RioResponse
 * and hands it to ResponseHelper.sendSuccess with the channel. Being a function type, the handler
 * can be passed wherever a success callback of that signature is expected.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AutoCompleteOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class AutoCompleteSuccessHandler(
    private val scope: ProducerScope<Resource<RioResponse<AutoCompleteOutput>>>
) : (RioCloudSuccessResponse<AutoCompleteOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<AutoCompleteOutput>) {
        ResponseHelper.sendSuccess(
            response = RioResponse(
                headers = res.headers,
                code = res.code,
                body = res.body
            ),
            scope = scope
        )
    }
}
