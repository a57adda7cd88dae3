/*
 * Builds the success callback for a URL-manager request, which copies the headers, status code and
 * body of a RioCloudSuccessResponse into a RioResponse. ResponseHelper.sendSuccess then emits that
 * RioResponse on the given producer channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.UrlManagerResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

fun UrlManagerSuccessCallback(
    scope: ProducerScope<Resource<UrlManagerResponse>>
): (RioCloudSuccessResponse<UrlManagerResponse>) -> Unit = { res ->
    ResponseHelper.sendSuccess(
        RioResponse(res.headers, res.code, res.body),
        scope
    )
}
