/*
 * Serves as a success callback: it copies the headers, code and parsed BaseOutput into a
 * RioResponse and emits it on the response channel through ResponseHelper, leaving the raw body
 * text behind.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class GiftCardCommitSuccessHandler(
    private val responseScope: ProducerScope<Resource<RioResponse<BaseOutput>>>
) : (RioCloudSuccessResponse<BaseOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<BaseOutput>) {
        // This shares its channel type with GiftCardCommitErrorHandler, which sends Resource.Fail
        // results to the same kind of channel.
        ResponseHelper.sendSuccess(
            RioResponse(
                headers = res.headers,
                code = res.code,
                body = res.body
            ),
            responseScope
        )
    }
}
