/*
 * Declares the homepage fetches as suspend functions that return Flows of State-wrapped nullable
 * results.
 */
package com.cyrizo.a101.app.data.repository

import com.cyrizo.a101.app.data.model.CampaignsWithPatternResponse
import com.cyrizo.a101.app.data.model.DynamicSlidesResponse
import com.cyrizo.a101.app.data.model.HadiBannerResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.Flow

interface HomepageRepository {
    /**
     * Emits the same CampaignsWithPatternResponse type as CampaignRepository.fetchAllCampaigns and
     * takes the same nullable String zipcode.
     */
    suspend fun fetchCampaignsWithPattern(zipcode: String?): Flow<State<CampaignsWithPatternResponse?>>

    suspend fun fetchDynamicSlides(zipcode: String?): Flow<State<DynamicSlidesResponse?>>

    suspend fun getHadiBanner(): Flow<State<HadiBannerResponse?>>
}
