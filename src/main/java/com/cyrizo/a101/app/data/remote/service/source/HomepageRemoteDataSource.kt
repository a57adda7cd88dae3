/*
 * Supplies homepage content: dynamic slides and pattern campaigns for a nullable zipcode, plus the
 * Hadi banner.
 */
package com.cyrizo.a101.app.data.remote.service.source

import com.cyrizo.a101.app.data.model.CampaignsWithPatternResponse
import com.cyrizo.a101.app.data.model.DynamicSlidesResponse
import com.cyrizo.a101.app.data.model.HadiBannerResponse

import retrofit2.Response

interface HomepageRemoteDataSource {
    suspend fun fetchDynamicSlides(zipcode: String?): Response<DynamicSlidesResponse>
    /**
     * Both zipcode-based calls accept null, and the signature leaves the meaning of null to the
     * implementation.
     */
    suspend fun fetchCampaignsWithPattern(zipcode: String?): Response<CampaignsWithPatternResponse>
    suspend fun getHadiBanner(): Response<HadiBannerResponse>
}
