/*
 * Builds complete search request URLs from query, paging and filter values and passes each one to
 * WawlabsKapidaService as a single string, so the service gets a finished query rather than
 * separate parameters.
 */
package com.calrivik.android.data.remote.wawlabs.kapida.search

import com.calrivik.android.data.remote.model.output.WawlabsSearchRes
import javax.inject.Inject
import retrofit2.Response

class WawlabsKapidaDataSource @Inject constructor(
    val wawlabsKapidaService: WawlabsKapidaService
) {
    /**
     * Limits results to available items in the given category and location; for q=shoe, rpp=20,
     * pn=1 the query starts q=shoe&rpp=20&pn=1, followed by the three filter parameters.
     */
    suspend fun categorySearch(q: String, pn: String, rpp: String, filterCategory : String, filterLocation : String,
    ): Response<WawlabsSearchRes> {
        return wawlabsKapidaService.categorySearch("https://search.example//search?q=$q&rpp=$rpp&pn=$pn" +
                "&filter=available:true&filter=category:$filterCategory&filter=locations^location:$filterLocation")
    }
    suspend fun fullSearch(q: String, pn: String, rpp: String, filter: String, filterLocation : String,
                           isFromDashboard: Boolean = false
    ): Response<WawlabsSearchRes> {
        // Dashboard searches drop the location filter, so filterLocation is ignored when
        // isFromDashboard is true.
        return if (isFromDashboard) {
            wawlabsKapidaService.fullSearch("https://search.example//search?q=$q&pn=$pn&rpp=$rpp&filter=available:$filter")
        } else {
            wawlabsKapidaService.fullSearch("https://search.example//search?q=$q&pn=$pn&rpp=$rpp&filter=available:$filter&filter=locations^location:$filterLocation")
        }
    }

    suspend fun search(
        q: String,
        pn: String,
        rpp: String,
        facet: String,
        filter: String,
        filterLocation : String
    ): Response<WawlabsSearchRes> {
        // Unlike the other methods, this one adds a facet parameter alongside the availability and
        // location filters.
        return wawlabsKapidaService.search(
            "https://search.example//search?q=$q&pn=$pn&rpp=$rpp&facet=$facet&filter=available:$filter&filter=locations^location:$filterLocation"
        )
    }
}
