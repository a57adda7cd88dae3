/*
 * Forwards campaign requests to CampaignService, reading the access token from PreferenceHelperImp
 * on each call. Most calls pass the token unchanged, even when empty. fetchCascadeCampaign takes
 * no parameters and builds its token and CDH code arguments from preferences instead.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.model.ShownCampaignsRequest
import com.cyrizo.a101.app.data.remote.service.api.CampaignService
import com.cyrizo.a101.app.data.remote.service.source.CampaignRemoteDataSource
import javax.inject.Inject

class CampaignRemoteDataSourceImpl @Inject constructor(
    private val campaignService: CampaignService,
    private val preferenceHelper: PreferenceHelperImp,
) : CampaignRemoteDataSource {
    override suspend fun fetchAllCampaigns(zipcode: String?) =
        campaignService.fetchAllCampaigns(preferenceHelper.getAccessToken(), zipcode)

    /**
     * campaignId and cdhCode may be null and are passed straight through; unlike
     * fetchCascadeCampaign, this call does not read cdhCode from preferences.
     */
    override suspend fun fetchCampaign(campaignId: String?, cdhCode: String?) =
        campaignService.fetchCampaign(preferenceHelper.getAccessToken(), campaignId, cdhCode)

    override suspend fun getCustomerJoinedCampaigns() =
        campaignService.getCustomerJoinedCampaigns(preferenceHelper.getAccessToken())

    // An empty token and a CDH code of -1 are sent as missing values
    override suspend fun fetchCascadeCampaign() = campaignService.fetchCascadeCampaign(
            preferenceHelper.getAccessToken().ifEmpty { null },
            preferenceHelper.cdhCode.let { if (it == -1) null else it }?.toString()
        )

    override suspend fun sendShownCampaignList(request: ShownCampaignsRequest) =
        campaignService.sendShownCampaignList(preferenceHelper.getAccessToken(), request)

    override suspend fun joinCampaign(campaignCode: String?, cdhCode: String?) =
        campaignService.joinCampaign(preferenceHelper.getAccessToken(), campaignCode, cdhCode)
}
