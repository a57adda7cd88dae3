/*
 * Produces FaqRepositoryImpl objects for the dependency graph. It resolves a stored
 * FaqRemoteDataSource provider on each get call and passes the result through newInstance to the
 * repository constructor.
 */
package com.cyrizo.a101.app.data.repository.impl;

import com.cyrizo.a101.app.data.remote.service.source.FaqRemoteDataSource;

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
public final class FaqRepositoryImpl_Factory implements Factory<FaqRepositoryImpl> {
    // Resolved lazily inside get rather than when the factory is built.
    public final Provider<FaqRemoteDataSource> remoteDataSourceProvider;

    public FaqRepositoryImpl_Factory(Provider<FaqRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    // Every call constructs another repository from the provider's current value.
    @Override
    public FaqRepositoryImpl get() {
        return newInstance(remoteDataSourceProvider.get());
    }

    public static FaqRepositoryImpl_Factory create(
            Provider<FaqRemoteDataSource> remoteDataSourceProvider) {
        return new FaqRepositoryImpl_Factory(remoteDataSourceProvider);
    }

    // Bypasses the provider, so a caller can pass in any data source directly.
    public static FaqRepositoryImpl newInstance(FaqRemoteDataSource remoteDataSource) {
        return new FaqRepositoryImpl(remoteDataSource);
    }
}
