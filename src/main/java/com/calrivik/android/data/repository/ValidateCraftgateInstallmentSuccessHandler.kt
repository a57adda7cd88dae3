/*
 * Wraps a successful cloud response's headers, status code and body in a RioResponse and passes it
 * to ResponseHelper.sendSuccess for the given producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CraftgateValidateInstallmentResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

internal class ValidateCraftgateInstallmentSuccessHandler(
  private val scope: ProducerScope<Resource<RioResponse<CraftgateValidateInstallmentResponse?>>>
) : (RioCloudSuccessResponse<CraftgateValidateInstallmentResponse?>) -> Unit {

  override fun invoke(res: RioCloudSuccessResponse<CraftgateValidateInstallmentResponse?>) {
    // The body stays nullable, so a success with no parsed body still reaches the scope.
    val rioResponse = RioResponse(res.headers, res.code, res.body)
    ResponseHelper.sendSuccess(rioResponse, scope)
  }
}
