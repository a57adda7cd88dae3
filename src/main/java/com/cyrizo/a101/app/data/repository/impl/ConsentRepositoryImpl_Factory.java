/*
 * Builds ConsentRepositoryImpl objects on demand. The factory keeps one ConsentRemoteDataSource
 * provider, and every get call resolves it and forwards the value to newInstance, which runs the
 * repository constructor.
 */
package com.cyrizo.a101.app.data.repository.impl;

import com.cyrizo.a101.app.data.remote.service.source.ConsentRemoteDataSource;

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
public final class ConsentRepositoryImpl_Factory implements Factory<ConsentRepositoryImpl> {
    // Not resolved in the constructor, so building the factory costs no data source lookup.
    public final Provider<ConsentRemoteDataSource> remoteDataSourceProvider;

    public ConsentRepositoryImpl_Factory(
            Provider<ConsentRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    // A new repository comes back per call, even when the provider returns the same data source
    // each time.
    @Override
    public ConsentRepositoryImpl get() {
        return newInstance(remoteDataSourceProvider.get());
    }

    public static ConsentRepositoryImpl_Factory create(
            Provider<ConsentRemoteDataSource> remoteDataSourceProvider) {
        return new ConsentRepositoryImpl_Factory(remoteDataSourceProvider);
    }

    public static ConsentRepositoryImpl newInstance(ConsentRemoteDataSource remoteDataSource) {
        return new ConsentRepositoryImpl(remoteDataSource);
    }
}
