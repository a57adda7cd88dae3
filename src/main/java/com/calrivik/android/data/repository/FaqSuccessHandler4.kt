/*
 * Success callback that copies the headers, the code and the FAQOutputDto body into a RioResponse.
 * It hands the result to ResponseHelper.sendSuccess with dataScope, whose Any? element type
 * accepts it without a compile-time type check.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.FAQOutputDto
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class FaqSuccessHandler4(
    private val dataScope: ProducerScope<Any?>,
) : (RioCloudSuccessResponse<FAQOutputDto>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<FAQOutputDto>) {
        val rioResponse = RioResponse(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(rioResponse, dataScope)
    }

}
