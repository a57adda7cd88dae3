/*
 * Builds a success handler that copies the headers, code and parsed body of a cloud response into
 * a RioResponse and sends it on the given producer scope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.NonMemberTokenOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal fun successCallback(scope: ProducerScope<Any?>): (RioCloudSuccessResponse<NonMemberTokenOutput>) -> Unit = { res ->
    ResponseHelper.sendSuccess(
        RioResponse(
            headers = res.headers,
            code = res.code,
            body = res.body,
        ),
        scope,
    )
}
