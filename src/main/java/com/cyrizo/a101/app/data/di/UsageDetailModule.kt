/*
 * Provides the usage detail repository to ViewModels. The "Campaign" UsageDetailService and the
 * preference helper build the remote data source, and the repository gets that data source plus
 * the helper a second time.
 */
package com.cyrizo.a101.app.data.di

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.remote.service.api.UsageDetailService
import com.cyrizo.a101.app.data.remote.service.source.UsageDetailRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.source.impl.UsageDetailRemoteDataSourceImpl
import com.cyrizo.a101.app.data.repository.UsageDetailRepository
import com.cyrizo.a101.app.data.repository.impl.UsageDetailRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named

@Module
@InstallIn(ViewModelComponent::class)
class UsageDetailModule {

    @Provides
    fun provideUsageDetailSRemoteDataSource(
        @Named("Campaign") usageDetailService: UsageDetailService,
        preferenceHelperImp: PreferenceHelperImp
    ): UsageDetailRemoteDataSource {
        return UsageDetailRemoteDataSourceImpl(usageDetailService, preferenceHelperImp)
    }

    /**
     * Both the data source and this repository take PreferenceHelperImp. Whether they share one
     * instance depends on how that type is scoped where it is bound, because nothing here scopes
     * it.
     */
    @Provides
    fun provideUsageDetailRepository(
        usageDetailRemoteDataSource: UsageDetailRemoteDataSource,
        preferenceHelperImp: PreferenceHelperImp
    ): UsageDetailRepository {
        return UsageDetailRepositoryImpl(usageDetailRemoteDataSource, preferenceHelperImp)
    }
}
