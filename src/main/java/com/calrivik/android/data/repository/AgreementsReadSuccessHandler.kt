/*
 * Wraps a successful cloud response's headers, code and body in a RioResponse and hands it to
 * ResponseHelper.sendSuccess on the single producer scope given at construction.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class AgreementsReadSuccessHandler(
    private val scope: ProducerScope<Any?>
) : ((RioCloudSuccessResponse<*>) -> Unit)
{
    override fun invoke(res: RioCloudSuccessResponse<*>)
    {
            ResponseHelper.sendSuccess(
                RioResponse(res.headers, res.code, res.body),
                scope
            )
    }
}
