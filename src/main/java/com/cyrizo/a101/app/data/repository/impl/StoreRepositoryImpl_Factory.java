/*
 * Builds StoreRepositoryImpl objects for the dependency graph. Each get call resolves the stored
 * StoreRemoteDataSource provider and forwards the value to newInstance, which calls the repository
 * constructor.
 */
package com.cyrizo.a101.app.data.repository.impl;

import com.cyrizo.a101.app.data.remote.service.source.StoreRemoteDataSource;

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
public final class StoreRepositoryImpl_Factory implements Factory<StoreRepositoryImpl> {
    // Resolved inside get, never in the constructor.
    public final Provider<StoreRemoteDataSource> remoteDataSourceProvider;

    public StoreRepositoryImpl_Factory(Provider<StoreRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    // Returns a freshly constructed repository every time, wrapping whatever the provider
    // supplies.
    @Override
    public StoreRepositoryImpl get() {
        return newInstance(remoteDataSourceProvider.get());
    }

    public static StoreRepositoryImpl_Factory create(
            Provider<StoreRemoteDataSource> remoteDataSourceProvider) {
        return new StoreRepositoryImpl_Factory(remoteDataSourceProvider);
    }

    public static StoreRepositoryImpl newInstance(StoreRemoteDataSource remoteDataSource) {
        return new StoreRepositoryImpl(remoteDataSource);
    }
}
