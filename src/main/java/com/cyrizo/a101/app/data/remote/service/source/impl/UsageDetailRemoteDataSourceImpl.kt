/*
 * Fetches usage details for a zipcode from UsageDetailService, attaching the access token held by
 * PreferenceHelperImp.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.model.UsageDetailResponse
import com.cyrizo.a101.app.data.remote.service.api.UsageDetailService
import com.cyrizo.a101.app.data.remote.service.source.UsageDetailRemoteDataSource
import javax.inject.Inject
import retrofit2.Response

class UsageDetailRemoteDataSourceImpl @Inject constructor(
    private val usageDetailService: UsageDetailService,
    private val preferenceHelper: PreferenceHelperImp
) : UsageDetailRemoteDataSource {

    override suspend fun getUsageDetails(
        zipcode: Int
    ): Response<UsageDetailResponse> {
        // zipcode is an Int, so a code with leading zeros is sent in its numeric form. The
        // Response is returned unchecked.
        return usageDetailService.getUsageDetails(preferenceHelper.getAccessToken(), zipcode)
    }

}
