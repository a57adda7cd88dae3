/*
 * Turns a successful Rio cloud response with ClearBasketOutput into a RioResponse of its headers,
 * code and body, and passes it to ResponseHelper.sendSuccess with the producer scope given at
 * construction; instances serve directly as success lambdas.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ClearBasketOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * Success callback for ClearBasket output.
 */
internal class ClearBasketSuccessCallback(
  private val scope: ProducerScope<*>
) : (RioCloudSuccessResponse<ClearBasketOutput>) -> Unit {

  override fun invoke(res: RioCloudSuccessResponse<ClearBasketOutput>) {
    ResponseHelper.sendSuccess(
      RioResponse(res.headers, res.code, res.body),
      scope
    )
  }
}
