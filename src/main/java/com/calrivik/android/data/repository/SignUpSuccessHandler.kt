/*
 * Copies the headers, status code and body of a successful sign-up response into a RioResponse and
 * hands it to ResponseHelper.sendSuccess with the producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.SignUpOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Implements a function type, so an instance can be passed directly as a success callback.
 */
internal class SignUpSuccessHandler(
    private val scope: ProducerScope<Resource<RioResponse<SignUpOutput>>>
) : (RioCloudSuccessResponse<SignUpOutput>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<SignUpOutput>) {
        ResponseHelper.sendSuccess(
            RioResponse(res.headers, res.code, res.body),
            scope
        )
    }
}
