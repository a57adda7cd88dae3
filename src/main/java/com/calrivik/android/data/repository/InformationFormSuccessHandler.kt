/*
 * Adapts a success callback into a channel emission by copying the headers, code and parsed body
 * into a RioResponse, which ResponseHelper.sendSuccess then sends on scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Unlike the error handler, this takes a single scope whose element type is
 * Resource<CMSContentTypeOutput> rather than a RioResponse wrapper.
 */
internal class InformationFormSuccessHandler(
    private val scope: ProducerScope<Resource<CMSContentTypeOutput>>
) : (RioCloudSuccessResponse<CMSContentTypeOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<CMSContentTypeOutput>) {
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
