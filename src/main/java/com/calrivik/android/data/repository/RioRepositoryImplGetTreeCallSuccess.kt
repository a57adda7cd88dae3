package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetTreeOutput
import com.calrivik.android.data.util.CacheManager
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

private class RioRepositoryImplGetTreeCallSuccess(
    private val scope: ProducerScope<Resource<RioResponse<GetTreeOutput>>>
) : (RioCloudSuccessResponse<GetTreeOutput>) -> kotlin.Unit {
    override fun invoke(response: RioCloudSuccessResponse<GetTreeOutput>) {
        // "max-age=600" gives 600. "max-age=600, private" fails to parse and falls back to 300.
        val riorespons = RioResponse(response.headers, response.code, response.body)
        // Value after "=" in the first cache-control header
        val maxAge =
            riorespons.headers.firstOrNull { it.first.equals(other = "cache-control", ignoreCase = true) }
                ?.second?.split("=")
                ?.getOrNull(index = 1)
                ?.toLongOrNull()
        // The response is cached before it is sent, so a collector that reads the cache sees it.
        CacheManager.setCacheResponse(riorespons, maxAge ?: 300L)
        ResponseHelper.sendSuccess(riorespons, scope)
    }
}
