/*
 * Packs a successful response's headers, code and typed body into a RioResponse and sends it to
 * producerScope through ResponseHelper.sendSuccess. Because the class is a function type, an
 * instance can be passed straight in as a success callback.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetAboutUsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class GetAboutUsSuccessHandler(
    private val producerScope: ProducerScope<Any?>
) : (RioCloudSuccessResponse<GetAboutUsOutput>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<GetAboutUsOutput>) {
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
