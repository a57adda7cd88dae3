/*
 * Creates HomepageRepositoryImpl objects when the dependency graph asks for one. The held
 * HomepageRemoteDataSource provider is resolved inside get, and newInstance turns that value into
 * a repository by calling its constructor.
 */
package com.cyrizo.a101.app.data.repository.impl;

import com.cyrizo.a101.app.data.remote.service.source.HomepageRemoteDataSource;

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
public final class HomepageRepositoryImpl_Factory implements Factory<HomepageRepositoryImpl> {
    // Left as a provider so the data source is looked up per request and not at factory
    // construction.
    public final Provider<HomepageRemoteDataSource> remoteDataSourceProvider;

    public HomepageRepositoryImpl_Factory(
            Provider<HomepageRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    // Yields a new repository on every call. Whether the data source is shared depends only on the
    // provider.
    @Override
    public HomepageRepositoryImpl get() {
        return newInstance(remoteDataSourceProvider.get());
    }

    public static HomepageRepositoryImpl_Factory create(
            Provider<HomepageRemoteDataSource> remoteDataSourceProvider) {
        return new HomepageRepositoryImpl_Factory(remoteDataSourceProvider);
    }

    public static HomepageRepositoryImpl newInstance(
            HomepageRemoteDataSource remoteDataSource) {
        return new HomepageRepositoryImpl(remoteDataSource);
    }
}
