/*
 * Acts as a function value that copies a successful Rio cloud response's headers, code and body
 * into a RioResponse. It hands the result to ResponseHelper.sendSuccess for the scope given at
 * construction.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.GetOrdersOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class GetOrdersSuccessHandler(
    private val scope: ProducerScope<Resource<RioResponse<GetOrdersOutput>>>,
) : (RioCloudSuccessResponse<GetOrdersOutput>) -> Unit {
    /**
     * The body is passed on as is, with no parsing, unlike the error path.
     */
    override fun invoke(res: RioCloudSuccessResponse<GetOrdersOutput>) {
        ResponseHelper.sendSuccess(
            RioResponse(
                headers = res.headers,
                code = res.code,
                body = res.body,
            ),
            scope = scope,
        )
    }
}
