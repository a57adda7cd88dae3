/*
 * Wires the year summary repository into ViewModel scope. A "Campaign" YearSummaryService and the
 * preference helper build the remote data source, which is the repository's only dependency.
 */
package com.cyrizo.a101.app.data.di

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.remote.service.api.YearSummaryService
import com.cyrizo.a101.app.data.remote.service.source.YearSummaryRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.source.impl.YearSummaryRemoteDataSourceImpl
import com.cyrizo.a101.app.data.repository.YearSummaryRepository
import com.cyrizo.a101.app.data.repository.impl.YearSummaryRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named

@Module
@InstallIn(ViewModelComponent::class)
class YearSummaryModule {

    @Provides
    fun provideYearSummaryRemoteDataSource(
        @Named("Campaign") yearSummaryService: YearSummaryService,
        preferenceHelperImp: PreferenceHelperImp
    ): YearSummaryRemoteDataSource {
        return YearSummaryRemoteDataSourceImpl(yearSummaryService, preferenceHelperImp)
    }

    /**
     * Hilt creates a ViewModelComponent for each ViewModel, and these providers are unscoped. They
     * therefore run again for every ViewModel and for every injection point that asks for the
     * repository.
     */
    @Provides
    fun provideYearSummaryRepository(yearSummaryRemoteDataSource: YearSummaryRemoteDataSource):
            YearSummaryRepository {
        return YearSummaryRepositoryImpl(yearSummaryRemoteDataSource)
    }
}
