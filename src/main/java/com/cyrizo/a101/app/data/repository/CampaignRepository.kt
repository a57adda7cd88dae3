/*
 * Declares campaign operations as suspend functions that return Flows of State-wrapped, nullable
 * results, which must be collected from a coroutine.
 */
package com.cyrizo.a101.app.data.repository

import com.cyrizo.a101.app.data.model.CampaignJoinStatusResponse
import com.cyrizo.a101.app.data.model.CampaignResponse
import com.cyrizo.a101.app.data.model.CampaignsWithPatternResponse
import com.cyrizo.a101.app.data.model.JoinedCampaignsResponse
import com.cyrizo.a101.app.data.model.ShownCampaignsRequest
import com.cyrizo.a101.app.data.model.ShownCampaignsResponse
import com.cyrizo.a101.app.data.model.StepCampaignResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.Flow

interface CampaignRepository {
    /**
     * zipcode is a nullable String here, while the history repositories take a non-null Int
     * zipcode.
     */
    suspend fun fetchAllCampaigns(zipcode: String?): Flow<State<CampaignsWithPatternResponse?>>
    /**
     * Both codes are nullable, and the interface leaves it to implementations what a null
     * campaignCode or cdhCode means.
     */
    suspend fun joinCampaign(
        campaignCode: String?,
        cdhCode: String?
    ): Flow<State<CampaignJoinStatusResponse?>>

    suspend fun getCustomerJoinedCampaigns(): Flow<State<JoinedCampaignsResponse?>>

    suspend fun fetchCampaign(
        campaignId: String?,
        cdhCode: String?
    ): Flow<State<CampaignResponse?>>

    /**
     * Unlike the other members, this one takes a non-null request object.
     */
    suspend fun sendShownCampaignList(request: ShownCampaignsRequest): Flow<State<ShownCampaignsResponse?>>

    suspend fun fetchCascadeCampaign(): Flow<State<StepCampaignResponse?>>
}
