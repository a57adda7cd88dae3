/*
 * Declares Retrofit endpoints for campaigns: listing them by cdhCode, fetching one, fetching the
 * cascade campaign, joining, listing joined campaigns and reporting which campaigns were shown.
 * Every call returns a retrofit2 Response that callers inspect for status and body.
 */
package com.cyrizo.a101.app.data.remote.service.api

import com.cyrizo.a101.app.data.model.CampaignJoinStatusResponse
import com.cyrizo.a101.app.data.model.CampaignResponse
import com.cyrizo.a101.app.data.model.CampaignsWithPatternResponse
import com.cyrizo.a101.app.data.model.JoinedCampaignsResponse
import com.cyrizo.a101.app.data.model.ShownCampaignsRequest
import com.cyrizo.a101.app.data.model.ShownCampaignsResponse
import com.cyrizo.a101.app.data.model.StepCampaignResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CampaignService {
    /**
     * Same path as HomepageService.fetchCustomerCampaignsWithPattern, but the token is required;
     * the zipcode argument fills the {cdhCode} segment.
     */
    @GET("homepage/campaigns-with-pattern/{cdhCode}")
    suspend fun fetchAllCampaigns(
        @Header("Authorization") token: String,
        @Path("cdhCode") zipcode: String?
    ): Response<CampaignsWithPatternResponse>

    @GET("campaign/{campaignId}/{cdhCode}")
    suspend fun fetchCampaign(
        @Header("Authorization") token: String,
        @Path("campaignId") campaignId: String?,
        @Path("cdhCode") cdhCode: String?
    ): Response<CampaignResponse>

    /**
     * Here cdhCode is a query parameter and the token is nullable; Retrofit leaves out a null
     * header or query instead of failing.
     */
    @GET("campaign/cascade-campaign-by-cdhcode")
    suspend fun fetchCascadeCampaign(
        @Header("Authorization") token: String?,
        @Query("cdhCode") cdhCode: String?
    ): Response<StepCampaignResponse>

    @POST("campaign/join-campaign/{campaignCode}/{cdhCode}")
    suspend fun joinCampaign(
        @Header("Authorization") token: String,
        @Path("campaignCode") campaignCode: String?,
        @Path("cdhCode") cdhCode: String?
    ): Response<CampaignJoinStatusResponse>


    @GET("campaign/get-customer-joined-campaigns")
    suspend fun getCustomerJoinedCampaigns(
        @Header("Authorization") token: String,
    ): Response<JoinedCampaignsResponse>


    @POST("campaign/campaign-shown")
    suspend fun sendShownCampaignList(
        @Header("Authorization") token: String,
        @Body request: ShownCampaignsRequest
    ): Response<ShownCampaignsResponse>

}
