/*
 * Converts a successful Rio cloud result into a RioResponse carrying its headers, code and
 * CMSContentTypeOutput body, then sends it to the producer scope through
 * ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class SalesAgreementSuccessHandler(
    private val scope: ProducerScope<*>
) : (RioCloudSuccessResponse<CMSContentTypeOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<CMSContentTypeOutput>) {
        val rioResponse = RioResponse(res.headers, res.code, res.body)
        // Inside run, this is the scope, which receives the success.
        scope.run {
            ResponseHelper.sendSuccess(
                rioResponse,
                this
            )
        }
    }
}
