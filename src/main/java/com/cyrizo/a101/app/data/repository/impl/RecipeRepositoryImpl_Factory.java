/*
 * Supplies RecipeRepositoryImpl objects for the dependency graph. On every get call the held
 * RecipeRemoteDataSource provider is resolved, and newInstance passes that value into the
 * repository constructor.
 */
package com.cyrizo.a101.app.data.repository.impl;

import com.cyrizo.a101.app.data.remote.service.source.RecipeRemoteDataSource;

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
public final class RecipeRepositoryImpl_Factory implements Factory<RecipeRepositoryImpl> {
    // The lookup waits until get, instead of happening when the factory is built.
    public final Provider<RecipeRemoteDataSource> remoteDataSourceProvider;

    public RecipeRepositoryImpl_Factory(
            Provider<RecipeRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    // A new repository is built per call; whether data sources are shared is left to the provider.
    @Override
    public RecipeRepositoryImpl get() {
        return newInstance(remoteDataSourceProvider.get());
    }

    public static RecipeRepositoryImpl_Factory create(
            Provider<RecipeRemoteDataSource> remoteDataSourceProvider) {
        return new RecipeRepositoryImpl_Factory(remoteDataSourceProvider);
    }

    public static RecipeRepositoryImpl newInstance(RecipeRemoteDataSource remoteDataSource) {
        return new RecipeRepositoryImpl(remoteDataSource);
    }
}
