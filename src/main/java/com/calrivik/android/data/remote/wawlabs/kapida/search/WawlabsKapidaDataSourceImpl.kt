/*
 * Builds complete search URLs with string templates, passes each through backendUrl, and hands the
 * result to a Retrofit method whose @Url replaces the base URL. Category search filters on
 * available:true, a category and a location. Full search filters on availability and, unless it is
 * called from the dashboard, on location. Plain search also adds a facet parameter. The filter
 * parameter is repeated once for each condition.
 */
package com.calrivik.android.data.remote.wawlabs.kapida.search

import com.calrivik.android.common.util.backendUrl
import com.calrivik.android.data.remote.model.output.WawlabsSearchRes
import com.calrivik.android.domain.datasource.WawlabsKapidaDataSource
import javax.inject.Inject
import retrofit2.Response

class WawlabsKapidaDataSourceImpl @Inject constructor(
    val wawlabsKapidaService: WawlabsKapidaService
) : WawlabsKapidaDataSource {
    override suspend fun categorySearch(
        q: String,
        pn: String,
        rpp: String,
        filterCategory: String,
        filterLocation: String
    ): Response<WawlabsSearchRes> {
       return wawlabsKapidaService.categorySearch(
           backendUrl("https://search.example//search?q=${q}&rpp=$rpp&pn=${pn}&filter=available:true&filter=category:${filterCategory}&filter=locations^location:${filterLocation}")
       )
    }

    override suspend fun fullSearch(q: String, pn: String, rpp: String, filter: String,filterLocation: String,
                                    isFromDashboard: Boolean): Response<WawlabsSearchRes> {
        // The dashboard branch drops the location filter, so results are not limited to
        // filterLocation. For example, q=milk, pn=1, rpp=20 and filter=true produce
        // ...search?q=milk&pn=1&rpp=20&filter=available:true.
        if (isFromDashboard){
            return wawlabsKapidaService.fullSearch(
                backendUrl("https://search.example//search?q=$q&pn=${pn}&rpp=$rpp&filter=available:$filter")
            )
        }else{
            return wawlabsKapidaService.fullSearch(
                backendUrl("https://search.example//search?q=$q&pn=${pn}&rpp=$rpp&filter=available:$filter&filter=locations^location:${filterLocation}")
            )
        }
    }

    override suspend fun search(q: String, pn: String, rpp: String, facet:String, filter: String, filterLocation: String): Response<WawlabsSearchRes> {
        return wawlabsKapidaService.search(
            backendUrl("https://search.example//search?q=${q}&pn=${pn}&rpp=${rpp}&facet=${facet}&filter=available:${filter}&filter=locations^location:${filterLocation}")
        )
    }

}
