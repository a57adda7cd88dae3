/*
 * Declares three paged search calls that all return WawlabsSearchRes and differ in how they
 * filter. categorySearch takes a category and a location, fullSearch takes a free filter and a
 * location, and search adds a facet.
 */
package com.calrivik.android.domain.datasource

import com.calrivik.android.data.remote.model.output.WawlabsSearchRes
import retrofit2.Response

interface WawlabsKapidaDataSource {

    suspend fun categorySearch(
        q: String,
        pn: String,
        rpp: String,
        filterCategory: String,
        filterLocation: String
    ): Response<WawlabsSearchRes>

    /**
     * isFromDashboard defaults to false and is the only parameter in this interface with a
     * default.
     */
    suspend fun fullSearch(
        q: String,
        pn: String,
        rpp: String,
        filter: String,
        filterLocation: String,
        isFromDashboard: Boolean = false
    ): Response<WawlabsSearchRes>

    suspend fun search(
        q: String,
        pn: String,
        rpp: String,
        facet: String,
        filter: String,
        filterLocation: String,
    ): Response<WawlabsSearchRes>
}
