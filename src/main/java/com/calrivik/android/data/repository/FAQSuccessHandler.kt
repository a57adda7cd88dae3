/*
 * Wraps a successful FAQ reply's headers, code and body into a RioResponse and hands it to
 * ResponseHelper for the given producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.FAQOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class FAQSuccessHandler(
    private val scope: ProducerScope<Any>
) : (RioCloudSuccessResponse<FAQOutput>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<FAQOutput>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), scope)
    }
}
