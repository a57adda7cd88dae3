/*
 * Wraps a successful commit-payment reply in a RioResponse and hands it to the success helper with
 * the given producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.CommitPaymentOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class CommitPaymentSuccessCallback(
    private val producerScope: ProducerScope<Resource<RioResponse<CommitPaymentOutput>>>
) : (RioCloudSuccessResponse<CommitPaymentOutput?>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<CommitPaymentOutput?>) {
        // The body type is nullable, so a reply with no body is still passed on, with a null body,
        // rather than dropped.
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
