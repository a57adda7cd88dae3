/*
 * Supplies PlusStoryRepositoryImpl objects, which are built on a StoryRemoteDataSource, the same
 * data source type that StoryRepositoryImpl_Factory uses. Each get call resolves the stored
 * provider and passes the value to newInstance, which invokes the constructor.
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
public final class PlusStoryRepositoryImpl_Factory implements Factory<PlusStoryRepositoryImpl> {
    // The data source stays unresolved until get needs it.
    public final Provider<StoryRemoteDataSource> remoteDataSourceProvider;

    public PlusStoryRepositoryImpl_Factory(
            Provider<StoryRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    // A fresh repository is made for every call.
    @Override
    public PlusStoryRepositoryImpl get() {
        return newInstance(remoteDataSourceProvider.get());
    }

    public static PlusStoryRepositoryImpl_Factory create(
            Provider<StoryRemoteDataSource> remoteDataSourceProvider) {
        return new PlusStoryRepositoryImpl_Factory(remoteDataSourceProvider);
    }

    // Also usable outside the provider path when a data source is already in hand.
    public static PlusStoryRepositoryImpl newInstance(
            StoryRemoteDataSource remoteDataSource) {
        return new PlusStoryRepositoryImpl(remoteDataSource);
    }
}
