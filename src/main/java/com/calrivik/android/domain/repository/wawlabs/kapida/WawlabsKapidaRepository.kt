/*
 * Contract for three search variants that take every parameter, including pn and rpp, as a String
 * and return a Flow of Resource-wrapped WawlabsSearchRes.
 */
package com.calrivik.android.domain.repository.wawlabs.kapida

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.WawlabsSearchRes
import kotlinx.coroutines.flow.Flow

interface WawlabsKapidaRepository {

    fun search(q: String, pn: String, rpp: String, facet: String, filter: String, filterLocation: String): Flow<Resource<WawlabsSearchRes>>

    fun categorySearch(q: String, pn: String, rpp: String, filterCategory: String, filterLocation: String): Flow<Resource<WawlabsSearchRes>>

    /**
     * Only fullSearch takes isFromDashboard, and it takes a single filter where search takes both
     * facet and filter.
     */
    fun fullSearch(q: String, pn: String, rpp: String, filter: String, filterLocation: String, isFromDashboard: Boolean): Flow<Resource<WawlabsSearchRes>>

}
