/*
 * Supplies the store repository to ViewModels by wrapping a StoreService in a remote data source
 * and that data source in the repository. Unlike the other modules here, the service is requested
 * under the "Auth" name, so it comes from a different qualified binding.
 */
package com.cyrizo.a101.app.data.di

import com.cyrizo.a101.app.data.remote.service.api.StoreService
import com.cyrizo.a101.app.data.remote.service.source.StoreRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.source.impl.StoreRemoteDataSourceImpl
import com.cyrizo.a101.app.data.repository.StoreRepository
import com.cyrizo.a101.app.data.repository.impl.StoreRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named

@Module
@InstallIn(ViewModelComponent::class)
class StoreModule {
    @Provides
    fun provideStoreRemoteDataSource(
        @Named("Auth") storeService: StoreService
    ): StoreRemoteDataSource {
        return StoreRemoteDataSourceImpl(storeService)
    }

    @Provides
    fun provideStoreRepository(storeRemoteDataSource: StoreRemoteDataSource): StoreRepository {
        return StoreRepositoryImpl(storeRemoteDataSource)
    }
}
