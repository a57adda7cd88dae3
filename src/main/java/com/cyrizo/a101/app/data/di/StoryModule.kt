/*
 * Builds two repositories, PlusStoryRepository and StoryRepository, over the same kind of remote
 * data source made from the "Campaign" StoryService, all in ViewModel scope. The order of
 * declarations inside the module has no effect, since Dagger resolves the graph by type.
 */
package com.cyrizo.a101.app.data.di

import com.cyrizo.a101.app.data.remote.service.api.StoryService
import com.cyrizo.a101.app.data.remote.service.source.StoryRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.source.impl.StoryRemoteDataSourceImpl
import com.cyrizo.a101.app.data.repository.PlusStoryRepository
import com.cyrizo.a101.app.data.repository.StoryRepository
import com.cyrizo.a101.app.data.repository.impl.PlusStoryRepositoryImpl
import com.cyrizo.a101.app.data.repository.impl.StoryRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import javax.inject.Named

@Module
@InstallIn(ViewModelComponent::class)
class StoryModule {
    @Provides
    fun providePlusStoryRepository(storyRemoteDataSource: StoryRemoteDataSource):
            PlusStoryRepository {
        return PlusStoryRepositoryImpl(storyRemoteDataSource)
    }

    /**
     * This provider is unscoped, so a ViewModel that injects both repositories gets two separate
     * StoryRemoteDataSourceImpl instances, one for each repository.
     */
    @Provides
    fun provideStoryRemoteDataSource(@Named("Campaign") storyService: StoryService):
            StoryRemoteDataSource {
        return  StoryRemoteDataSourceImpl(storyService)
    }

    @Provides
    fun provideStoryRepository(storyRemoteDataSource: StoryRemoteDataSource): StoryRepository {
        return StoryRepositoryImpl(storyRemoteDataSource)
    }
}
