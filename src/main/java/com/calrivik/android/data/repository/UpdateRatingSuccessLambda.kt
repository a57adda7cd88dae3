/*
 * Copies a successful update-rating response's headers, code and typed body into a RioResponse and
 * hands it to ResponseHelper.sendSuccess with the producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UpdateRatingOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class UpdateRatingSuccessLambda(private val scope: ProducerScope<Any>): (RioCloudSuccessResponse<UpdateRatingOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<UpdateRatingOutput>) {
        // The body is already typed, so unlike the error path nothing is parsed or caught here.
        val response = RioResponse<UpdateRatingOutput>(res.headers, res.code, res.body)
        ResponseHelper.sendSuccess(response, scope)
    }
}
