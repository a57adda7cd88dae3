/*
 * Supplies the campaign remote data source and repository for ViewModel-scoped injection. It
 * builds the data source from the CampaignService bound under @Named("Campaign") and the
 * preference helper, then wraps it in the repository.
 */
package com.cyrizo.a101.app.data.di

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.remote.service.api.CampaignService
import com.cyrizo.a101.app.data.remote.service.source.CampaignRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.source.impl.CampaignRemoteDataSourceImpl
import com.cyrizo.a101.app.data.repository.CampaignRepository
import com.cyrizo.a101.app.data.repository.impl.CampaignRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named

@InstallIn(ViewModelComponent::class)
@Module
class CampaignModule {

    @Provides
    fun provideCampaignRemoteDataSource(
        @Named("Campaign") campaignService : CampaignService,
        preferenceHelperImp: PreferenceHelperImp
    ) : CampaignRemoteDataSource {
        return CampaignRemoteDataSourceImpl(campaignService, preferenceHelperImp)
    }

    /**
     * Unscoped, so each consumer in a ViewModel component gets a new repository over a newly
     * provided data source.
     */
    @Provides
    fun provideCampaignRepository(campaignRemoteDataSource: CampaignRemoteDataSource) : CampaignRepository {
        return CampaignRepositoryImpl(campaignRemoteDataSource)
    }
}
