/*
 * Copies the headers, status code and parsed body of a successful cloud response into a
 * RioResponse and passes it, with the producer scope, to the shared success helper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UpsertAddressOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class UpsertAddressSuccessCallback(
    private val scope: ProducerScope<Resource<UpsertAddressOutput>>
) : (RioCloudSuccessResponse<UpsertAddressOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<UpsertAddressOutput>) {
        // The body is already parsed, so no conversion happens here.
        ResponseHelper.sendSuccess(
            RioResponse(
                headers = res.headers,
                code = res.code,
                body = res.body
            ),
            scope
        )
    }
}
