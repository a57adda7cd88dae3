/*
 * Builds the public data chain for ViewModels: the "Auth" PublicService goes into
 * PublicRemoteDataSourceImpl, which PublicRepositoryImpl wraps. Both providers are unscoped, so
 * every injection creates fresh wrappers around the singleton service.
 */
package com.cyrizo.a101.app.data.di

import com.cyrizo.a101.app.data.remote.service.api.PublicService
import com.cyrizo.a101.app.data.remote.service.source.PublicRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.source.impl.PublicRemoteDataSourceImpl
import com.cyrizo.a101.app.data.repository.PublicRepository
import com.cyrizo.a101.app.data.repository.impl.PublicRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named

@InstallIn(ViewModelComponent::class)
@Module
class PublicModule {

    /**
     * Must name "Auth", the only qualifier NetworkModule gives PublicService; any other name fails
     * at compile time.
     */
    @Provides
    fun providePublicRemoteDataSource(
            @Named("Auth") publicService: PublicService
    ): PublicRemoteDataSource {
        return PublicRemoteDataSourceImpl(publicService)
    }

    @Provides
    fun providePublicRepository(
            publicRemoteDataSource: PublicRemoteDataSource
    ): PublicRepository {
        return PublicRepositoryImpl(
                publicRemoteDataSource
        )
    }
}
