/*
 * Repackages a successful cloud response's headers, code and typed body into a RioResponse and
 * hands it, together with its producer scope, to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.UrlManagerResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class UrlManagerSuccessHandler(
    private val producerScope: ProducerScope<Resource<UrlManagerResponse>>
) : (RioCloudSuccessResponse<UrlManagerResponse>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<UrlManagerResponse>) {
        // Nothing is checked or changed here, and the values pass through as given.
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
