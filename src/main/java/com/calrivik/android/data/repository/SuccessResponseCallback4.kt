/*
 * Success callback for the products-by-category call that copies headers, code and parsed body
 * into a RioResponse and hands it to ResponseHelper for the flow's producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetProductsByCategoryOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class SuccessResponseCallback4(private val flowScope: ProducerScope<Any>) :
    (RioCloudSuccessResponse<GetProductsByCategoryOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetProductsByCategoryOutput>) {
        // The raw body text is not copied; only headers, code and parsed body reach the flow.
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), flowScope)
    }
}
