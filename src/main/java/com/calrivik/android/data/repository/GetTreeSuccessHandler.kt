/*
 * Handles a successful tree response. It copies the headers, code and body into a RioResponse,
 * caches that response for a max-age taken from the cache-control header, and then sends it as
 * success on the producer scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetTreeOutput
import com.calrivik.android.data.util.CacheManager
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

class GetTreeSuccessHandler(
    private val scope: ProducerScope<Resource<GetTreeOutput>>
) : (RioCloudSuccessResponse<GetTreeOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<GetTreeOutput>) {
        val response = RioResponse(res.headers, res.code, res.body)
        // Value after "=" in the first cache-control header, 300 when missing or not a number
        val maxAge = response.headers
            .firstOrNull { it.first.equals("cache-control", ignoreCase = true) }
            ?.second?.split("=")?.getOrNull(1)?.toLongOrNull() ?: 300L
        // For example, "max-age=600" gives 600. "max-age=600, private" leaves "600, private",
        // which is not a number, so the fallback of 300 is used.
        CacheManager.setCacheResponse(response, maxAge)
        ResponseHelper.sendSuccess(response, scope)
    }
}
