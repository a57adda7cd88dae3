/*
 * Copies the headers, code and already-parsed body of a delete-account success into a RioResponse
 * and passes it to ResponseHelper.sendSuccess. The star-projected scope lets any channel element
 * type be passed in.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class DeleteAccountSuccessHandler(
    private val successScope: ProducerScope<*>
) : (RioCloudSuccessResponse<BaseOutput>) -> Unit {
    override fun invoke(successResponse: RioCloudSuccessResponse<BaseOutput>) {
        ResponseHelper.sendSuccess(
            RioResponse<BaseOutput>(
                successResponse.headers,
                successResponse.code,
                successResponse.body
            ), successScope
        )
    }
}
