/*
 * Turns a successful Rio cloud response into a RioResponse of its headers, code and body, then
 * sends it on the producer scope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AddCourierNoteOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Pairs with errorCallback, which handles the failure side for the same scope type.
 */
internal fun successCallback(producerScope: ProducerScope<Resource<RioResponse<AddCourierNoteOutput>>>) : (RioCloudSuccessResponse<AddCourierNoteOutput>) -> Unit = {
    ResponseHelper.sendSuccess(RioResponse(it.headers, it.code, it.body), producerScope) }
