/*
 * Passes a successful CMS content type cloud response to ResponseHelper.sendSuccess, together with
 * the producer scope it was built with.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutputInsurance
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class CmsContentTypeSuccessHandler(
    private val scope: ProducerScope<Resource<RioResponse<CMSContentTypeOutputInsurance>>>,
) : (RioCloudSuccessResponse<CMSContentTypeOutputInsurance>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<CMSContentTypeOutputInsurance>) {
        // Rewraps the headers, code and body of the cloud response into the app's RioResponse
        // before sending; the body is passed as is.
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
