/*
 * Declares three GET calls whose full request URL is supplied at call time through @Url, so the
 * service's base URL applies only to relative values.
 */
package com.calrivik.android.data.remote.wawlabs.kapida.search

import com.calrivik.android.data.remote.model.output.WawlabsSearchRes
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface WawlabsKapidaService {
    @GET
    suspend fun search(
        @Url url: String
    ): Response<WawlabsSearchRes>

    @GET
    suspend fun categorySearch(
        @Url url: String
    ): Response<WawlabsSearchRes>

    @GET
    suspend fun fullSearch(
        @Url url: String
    ): Response<WawlabsSearchRes>

}
