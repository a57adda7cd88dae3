/*
 * Declares homepage Retrofit GETs whose token defaults to null, so callers may omit it; Retrofit
 * then sends no Authorization header.
 */
package com.cyrizo.a101.app.data.remote.service.api

import com.cyrizo.a101.app.data.model.CampaignsWithPatternResponse
import com.cyrizo.a101.app.data.model.DynamicSlidesResponse
import com.cyrizo.a101.app.data.model.HadiBannerResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface HomepageService {
    /**
     * The zipcode argument fills {cdhCode}; CampaignService.fetchAllCampaigns calls the same path
     * with a required token.
     */
    @GET("homepage/campaigns-with-pattern/{cdhCode}")
    suspend fun fetchCustomerCampaignsWithPattern(
        @Header("Authorization") token: String? = null,
        @Path("cdhCode") zipcode: String?
    ): Response<CampaignsWithPatternResponse>


    @GET("homepage/get-slides/{cdhCode}")
    suspend fun fetchDynamicSlides(
        @Header("Authorization") token: String? = null,
        @Path("cdhCode") zipcode: String?,
    ): Response<DynamicSlidesResponse>

    /**
     * Unlike the two calls above, this path lies under campaign-public/ and takes no cdhCode.
     */
    @GET("campaign-public/get-banner-text-areas")
    suspend fun getHadiBanner(
        @Header("Authorization") token: String? = null
    ): Response<HadiBannerResponse>
}
