/*
 * Creates ShoppingHistoryRepositoryImpl objects on demand. create stores a
 * ShoppingHistoryRemoteDataSource provider, get resolves it on each call, and newInstance passes
 * the resulting data source into the repository constructor.
 */
package com.cyrizo.a101.app.data.repository.impl;

import com.cyrizo.a101.app.data.remote.service.source.ShoppingHistoryRemoteDataSource;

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
public final class ShoppingHistoryRepositoryImpl_Factory implements Factory<ShoppingHistoryRepositoryImpl> {
    // Kept as a provider so each repository request triggers its own data source lookup.
    public final Provider<ShoppingHistoryRemoteDataSource> remoteDataSourceProvider;

    public ShoppingHistoryRepositoryImpl_Factory(
            Provider<ShoppingHistoryRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    // Always makes a new repository, even if the provider keeps handing back one data source.
    @Override
    public ShoppingHistoryRepositoryImpl get() {
        return newInstance(remoteDataSourceProvider.get());
    }

    public static ShoppingHistoryRepositoryImpl_Factory create(
            Provider<ShoppingHistoryRemoteDataSource> remoteDataSourceProvider) {
        return new ShoppingHistoryRepositoryImpl_Factory(remoteDataSourceProvider);
    }

    // Direct construction path that skips the provider, shared by get.
    public static ShoppingHistoryRepositoryImpl newInstance(ShoppingHistoryRemoteDataSource remoteDataSource) {
        return new ShoppingHistoryRepositoryImpl(remoteDataSource);
    }
}
