/*
 * Success callback that repacks a RioCloudSuccessResponse's headers, code and body into a
 * RioResponse and hands it with flowScope to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetAboutUsOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class AboutUsSuccessHandler constructor(
    private val flowScope: ProducerScope<Resource<GetAboutUsOutput>>
) : (RioCloudSuccessResponse<GetAboutUsOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetAboutUsOutput>) {
        // No parsing happens here, unlike the error handler, because the body already arrives
        // typed as GetAboutUsOutput.
        ResponseHelper.sendSuccess(
            RioResponse(
                res.headers,
                res.code,
                res.body
            ), flowScope
        )
    }
}
