/*
 * Builds PublicRepositoryImpl objects on request. The factory resolves its PublicRemoteDataSource
 * provider inside get and hands the result to newInstance, which calls the repository constructor.
 */
package com.cyrizo.a101.app.data.repository.impl;

import com.cyrizo.a101.app.data.remote.service.source.PublicRemoteDataSource;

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
public final class PublicRepositoryImpl_Factory implements Factory<PublicRepositoryImpl> {
    // Storing the provider defers the data source lookup until a repository is actually needed.
    public final Provider<PublicRemoteDataSource> remoteDataSourceProvider;

    public PublicRepositoryImpl_Factory(
            Provider<PublicRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    // A new repository results from each call, built around the provider's current output.
    @Override
    public PublicRepositoryImpl get() {
        return newInstance(remoteDataSourceProvider.get());
    }

    public static PublicRepositoryImpl_Factory create(
            Provider<PublicRemoteDataSource> remoteDataSourceProvider) {
        return new PublicRepositoryImpl_Factory(remoteDataSourceProvider);
    }

    public static PublicRepositoryImpl newInstance(PublicRemoteDataSource remoteDataSource) {
        return new PublicRepositoryImpl(remoteDataSource);
    }
}
