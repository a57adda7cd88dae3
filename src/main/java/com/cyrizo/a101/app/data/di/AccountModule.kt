/*
 * Supplies the account remote data source and repository to ViewModel-scoped injection. The data
 * source is built from the AccountService bound under @Named("Auth") plus the preference helper,
 * and the repository wraps that data source. Neither provider has a scope annotation, so every
 * injection point gets fresh instances.
 */
package com.cyrizo.a101.app.data.di

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.remote.service.api.AccountService
import com.cyrizo.a101.app.data.remote.service.source.AccountRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.source.impl.AccountRemoteDataSourceImpl
import com.cyrizo.a101.app.data.repository.AccountRepository
import com.cyrizo.a101.app.data.repository.impl.AccountRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named

@InstallIn(ViewModelComponent::class)
@Module
class AccountModule {

    /**
     * Dagger fails the build unless some installed module binds AccountService under this exact
     * name.
     */
    @Provides
    fun provideAccountRemoteDataSource(
        @Named("Auth") accountService : AccountService,
        preferenceHelperImp: PreferenceHelperImp
    ) : AccountRemoteDataSource {
        return AccountRemoteDataSourceImpl(accountService, preferenceHelperImp)
    }

    @Provides
    fun provideAccountRepository(accountRemoteDataSource: AccountRemoteDataSource) : AccountRepository {
        return AccountRepositoryImpl(accountRemoteDataSource)
    }
}
