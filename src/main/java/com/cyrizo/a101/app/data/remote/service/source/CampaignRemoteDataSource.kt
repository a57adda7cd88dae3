/*
 * Declares the campaign calls: the cascade step campaign, joined campaigns, single campaign lookup
 * and joining, reporting shown campaigns, and listing campaigns by zipcode, each as a suspend call
 * wrapped in a Retrofit Response.
 */
package com.cyrizo.a101.app.data.remote.service.source

import com.cyrizo.a101.app.data.model.CampaignJoinStatusResponse
import com.cyrizo.a101.app.data.model.CampaignResponse
import com.cyrizo.a101.app.data.model.CampaignsWithPatternResponse
import com.cyrizo.a101.app.data.model.JoinedCampaignsResponse
import com.cyrizo.a101.app.data.model.ShownCampaignsRequest
import com.cyrizo.a101.app.data.model.ShownCampaignsResponse
import com.cyrizo.a101.app.data.model.StepCampaignResponse

import retrofit2.Response

interface CampaignRemoteDataSource {
    suspend fun fetchCascadeCampaign(): Response<StepCampaignResponse>
    suspend fun getCustomerJoinedCampaigns(): Response<JoinedCampaignsResponse>
    /**
     * Both identifiers are nullable and the signature does not reject null, so the implementation
     * decides what a null campaignId, campaignCode or cdhCode sends.
     */
    suspend fun fetchCampaign(campaignId: String?, cdhCode: String?): Response<CampaignResponse>
    suspend fun joinCampaign(campaignCode: String?, cdhCode: String?): Response<CampaignJoinStatusResponse>
    suspend fun sendShownCampaignList(request: ShownCampaignsRequest): Response<ShownCampaignsResponse>
    /**
     * Returns the same CampaignsWithPatternResponse type as
     * HomepageRemoteDataSource.fetchCampaignsWithPattern, keyed by a nullable zipcode.
     */
    suspend fun fetchAllCampaigns(zipcode: String?): Response<CampaignsWithPatternResponse>
}
