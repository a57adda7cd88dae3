/*
 * Passes a successful CMS content-type result on to producerScope. The already parsed body is
 * repackaged with the response headers and status code into a RioResponse and handed to
 * ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutputInsurance
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class CmsContentTypeSuccessHandler2(
    private val producerScope: ProducerScope<Resource<RioResponse<CMSContentTypeOutputInsurance>>>
) : Function1<RioCloudSuccessResponse<CMSContentTypeOutputInsurance>, Unit> {

    override fun invoke(response: RioCloudSuccessResponse<CMSContentTypeOutputInsurance>) {
        // Only the headers, code and parsed body are copied; the raw body text is not.
        val rioResponse = RioResponse(
            response.headers,
            response.code,
            response.body
        )
        ResponseHelper.sendSuccess(rioResponse, producerScope)
    }
}
