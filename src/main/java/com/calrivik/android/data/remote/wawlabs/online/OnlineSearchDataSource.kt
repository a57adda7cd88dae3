/*
 * Passes a search request unchanged to WawlabsOnlineService.search and returns the raw Retrofit
 * Response, leaving status and body checks to the caller; the service comes in through constructor
 * injection.
 */
package com.calrivik.android.data.remote.wawlabs.online

import com.calrivik.android.data.remote.model.output.WawlabsOnlineRes
import com.calrivik.android.data.remote.model.output.superapp.OnlineSearchRequest
import javax.inject.Inject
import retrofit2.Response

class OnlineSearchDataSource @Inject constructor(
    private val wawlabsOnlineService: WawlabsOnlineService
) {
    suspend fun search(wawlabsOnlineReq: OnlineSearchRequest): Response<WawlabsOnlineRes> =
        wawlabsOnlineService.search(wawlabsOnlineReq)
}
