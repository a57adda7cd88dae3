/*
 * Implements the success-callback signature that shareCollectionRetry invokes on the main thread.
 * Each call copies headers, code and parsed body into a RioResponse and sends it to the producer
 * scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.ShareCollectionOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Success callback for shareCollection.
 * Wraps the cloud response and hands it to the flow.
 */
internal class ShareCollectionSuccessCallback(
    private val scope: ProducerScope<Resource<RioResponse<ShareCollectionOutput>>>,
) : (RioCloudSuccessResponse<ShareCollectionOutput>) -> Unit {
    /**
     * Fields are copied as they are, with no checks on code or body.
     */
    override fun invoke(res: RioCloudSuccessResponse<ShareCollectionOutput>) {
        ResponseHelper.sendSuccess(
            RioResponse(
                headers = res.headers,
                code = res.code,
                body = res.body
            ),
            scope
        )
    }
}
