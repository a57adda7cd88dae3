/*
 * Success callback that builds a RioResponse from the success response's headers, code and
 * FAQOutputDto body. It passes it to the top-level sendSuccess together with scope, whose element
 * type is Resource<FAQOutputDto>.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.sendSuccess
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.FAQOutputDto
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class FaqSuccessHandler3(private val scope: ProducerScope<Resource<FAQOutputDto>>) :
    (RioCloudSuccessResponse<FAQOutputDto>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<FAQOutputDto>) {
        val faqOutputDtoRioResponse = RioResponse(res.headers, res.code, res.body)
        sendSuccess(faqOutputDtoRioResponse, scope)
    }
}
