/*
 * Supplies the FAQ remote data source and repository for ViewModel-scoped injection. FaqService
 * comes from the @Named("Campaign") binding, the same qualifier CampaignModule and HomepageModule
 * use.
 */
package com.cyrizo.a101.app.data.di

import com.cyrizo.a101.app.data.remote.service.api.FaqService
import com.cyrizo.a101.app.data.remote.service.source.FaqRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.source.impl.FaqRemoteDataSourceImpl
import com.cyrizo.a101.app.data.repository.FaqRepository
import com.cyrizo.a101.app.data.repository.impl.FaqRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named

@InstallIn(ViewModelComponent::class)
@Module
class FaqModule {

    @Provides
    fun provideFaqRemoteDataSource(@Named("Campaign") faqService : FaqService) : FaqRemoteDataSource {
        return FaqRemoteDataSourceImpl(faqService)
    }

    /**
     * Unscoped: each injection wraps a new FaqRemoteDataSourceImpl.
     */
    @Provides
    fun provideFaqRepository(faqRemoteDataSource: FaqRemoteDataSource) : FaqRepository {
        return FaqRepositoryImpl(faqRemoteDataSource)
    }
}
