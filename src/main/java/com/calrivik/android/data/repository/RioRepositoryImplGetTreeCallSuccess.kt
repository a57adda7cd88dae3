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
        // "max-age=600" gives 600, as does "max-age=600, private". No max-age falls back to 300.
        val riorespons = RioResponse(response.headers, response.code, response.body)
        // Directives of all cache-control headers, and the value of the max-age directive
        val directives = riorespons.headers
            .filter { it.first.equals(other = "cache-control", ignoreCase = true) }
            .flatMap { it.second.orEmpty().split(",") }
            .map { it.trim() }
        val maxAge =
            directives.firstOrNull { it.startsWith(prefix = "max-age=", ignoreCase = true) }
                ?.substringAfter("=")
                ?.trim()
                ?.removeSurrounding("\"")
                ?.toLongOrNull()
        val noCache = directives.any {
            it.equals(other = "no-store", ignoreCase = true) || it.equals(other = "no-cache", ignoreCase = true)
        }
        // When caching is allowed, the response is cached before it is sent, so a collector that reads the cache sees it.
        if (!noCache) CacheManager.setCacheResponse(riorespons, maxAge ?: 300L)
        ResponseHelper.sendSuccess(riorespons, scope)
    }
}
