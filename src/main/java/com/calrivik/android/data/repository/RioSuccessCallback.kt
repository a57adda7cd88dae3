/*
 * Passes a successful Rio cloud order response to the producer scope given at construction,
 * rebuilt as a RioResponse and sent through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.Order
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Rio cloud isteği başarılı olduğunda yanıtı akışa gönderir.
 */
class RioSuccessCallback(private val scope: ProducerScope<Resource<RioResponse<Order>>>) : (RioCloudSuccessResponse<Order>) -> Unit {
  override fun invoke(res: RioCloudSuccessResponse<Order>) {
    // Headers, status code and body are copied into RioResponse, so success and error results
    // share one type.
    val response = RioResponse(res.headers, res.code, res.body)
    ResponseHelper.sendSuccess(response, scope)
  }
}
