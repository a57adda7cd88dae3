/*
 * Supplies the homepage remote data source and repository for ViewModel-scoped injection. The data
 * source combines the HomepageService bound under @Named("Campaign") with the preference helper,
 * and the repository wraps it.
 */
package com.cyrizo.a101.app.data.di

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.remote.service.api.HomepageService
import com.cyrizo.a101.app.data.remote.service.source.HomepageRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.source.impl.HomepageRemoteDataSourceImpl
import com.cyrizo.a101.app.data.repository.HomepageRepository
import com.cyrizo.a101.app.data.repository.impl.HomepageRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named

@InstallIn(ViewModelComponent::class)
@Module
class HomepageModule {

    /**
     * Takes the concrete PreferenceHelperImp, so that class itself must be injectable in this
     * graph.
     */
    @Provides
    fun provideHomepageRemoteDataSource(
        @Named("Campaign") homepageService : HomepageService,
        preferenceHelperImp: PreferenceHelperImp
    ) : HomepageRemoteDataSource {
        return HomepageRemoteDataSourceImpl(homepageService, preferenceHelperImp)
    }

    @Provides
    fun provideHomepageRepository(homepageRemoteDataSource: HomepageRemoteDataSource) : HomepageRepository {
        return HomepageRepositoryImpl(homepageRemoteDataSource)
    }
}
