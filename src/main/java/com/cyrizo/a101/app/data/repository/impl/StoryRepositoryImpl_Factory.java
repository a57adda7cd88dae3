/*
 * Produces StoryRepositoryImpl objects from a StoryRemoteDataSource, the same data source type
 * used by PlusStoryRepositoryImpl_Factory. get resolves the held provider each time and passes the
 * result to newInstance.
 */
package com.cyrizo.a101.app.data.repository.impl;

import com.cyrizo.a101.app.data.remote.service.source.StoryRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StoryRepositoryImpl_Factory implements Factory<StoryRepositoryImpl> {
    // The data source lookup is deferred until a repository is requested.
    public final Provider<StoryRemoteDataSource> remoteDataSourceProvider;

    public StoryRepositoryImpl_Factory(Provider<StoryRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    // Each call constructs a distinct repository around the provider's current value.
    @Override
    public StoryRepositoryImpl get() {
        return newInstance(remoteDataSourceProvider.get());
    }

    public static StoryRepositoryImpl_Factory create(
            Provider<StoryRemoteDataSource> remoteDataSourceProvider) {
        return new StoryRepositoryImpl_Factory(remoteDataSourceProvider);
    }

    public static StoryRepositoryImpl newInstance(StoryRemoteDataSource remoteDataSource) {
        return new StoryRepositoryImpl(remoteDataSource);
    }
}
