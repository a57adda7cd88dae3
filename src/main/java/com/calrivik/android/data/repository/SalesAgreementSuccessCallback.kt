/*
 * Adapts a successful call to a callbackFlow producer, and as a function type it can be passed
 * directly as onSuccess. It repackages the response's headers, code and already parsed body into a
 * RioResponse.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * callbackFlow içindeki başarı callback'i.
 */
internal class SalesAgreementSuccessCallback(
    private val producerScope: ProducerScope<Resource<RioResponse<CMSContentTypeOutput>>>
) : (RioCloudSuccessResponse<CMSContentTypeOutput>) -> Unit {
    /**
     * Sending into the producer scope is delegated to ResponseHelper.sendSuccess. The body is
     * forwarded as parsed, with no further checks.
     */
    override fun invoke(res: RioCloudSuccessResponse<CMSContentTypeOutput>) {
        ResponseHelper.sendSuccess(
            RioResponse(
                res.headers,
                res.code,
                res.body
            ),

            producerScope
        )
    }
}
