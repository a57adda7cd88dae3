/*
 * Forwards homepage content requests to HomepageService, reading the access token on each call.
 * All three methods send null instead of an empty token, so the service sees a missing token
 * rather than an empty string.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.remote.service.api.HomepageService
import com.cyrizo.a101.app.data.remote.service.source.HomepageRemoteDataSource
import javax.inject.Inject

class HomepageRemoteDataSourceImpl @Inject constructor(
    private val homepageService: HomepageService,
    private val preferenceHelper: PreferenceHelperImp,
) : HomepageRemoteDataSource {
    /**
     * zipcode is forwarded as given and may be null.
     */
    override suspend fun fetchCampaignsWithPattern(zipcode: String?) =
        homepageService.fetchCustomerCampaignsWithPattern(
            preferenceHelper.getAccessToken().ifEmpty { null },
            zipcode
        )

    override suspend fun fetchDynamicSlides(zipcode: String?) = homepageService.fetchDynamicSlides(
        preferenceHelper.getAccessToken().ifEmpty { null },
        zipcode
    )

    override suspend fun getHadiBanner() = homepageService.getHadiBanner(
        preferenceHelper.getAccessToken().ifEmpty { null }
    )
}
