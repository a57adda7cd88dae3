/*
 * Supplies the consent remote data source and repository for ViewModel-scoped injection. Unlike
 * the account and campaign modules, the data source takes only the ConsentService bound under
 * @Named("Auth"), with no preference helper.
 */
package com.cyrizo.a101.app.data.di

import com.cyrizo.a101.app.data.remote.service.api.ConsentService
import com.cyrizo.a101.app.data.remote.service.source.ConsentRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.source.impl.ConsentRemoteDataSourceImpl
import com.cyrizo.a101.app.data.repository.ConsentRepository
import com.cyrizo.a101.app.data.repository.impl.ConsentRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named

@InstallIn(ViewModelComponent::class)
@Module
class ConsentModule {

    @Provides
    fun provideConsentRemoteDataSource(@Named("Auth") consentService : ConsentService) : ConsentRemoteDataSource {
        return ConsentRemoteDataSourceImpl(consentService)
    }

    /**
     * Returns a new, unscoped repository over whatever the data source provider above supplies.
     */
    @Provides
    fun provideConsentRepository(consentRemoteDataSource: ConsentRemoteDataSource) : ConsentRepository {
        return ConsentRepositoryImpl(consentRemoteDataSource)
    }
}
