/*
 * Supplies AccountRepositoryImpl objects to the dependency graph. The factory holds a provider of
 * AccountRemoteDataSource, and each get call asks it for a data source and hands that to the
 * repository constructor through newInstance.
 */
package com.cyrizo.a101.app.data.repository.impl;

import com.cyrizo.a101.app.data.remote.service.source.AccountRemoteDataSource;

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
public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
    // Stored unresolved, so no data source is fetched until get runs.
    public final Provider<AccountRemoteDataSource> remoteDataSourceProvider;

    public AccountRepositoryImpl_Factory(
            Provider<AccountRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    // Builds a new repository on every call, around whatever instance the provider yields at that
    // moment.
    @Override
    public AccountRepositoryImpl get() {
        return newInstance(remoteDataSourceProvider.get());
    }

    public static AccountRepositoryImpl_Factory create(
            Provider<AccountRemoteDataSource> remoteDataSourceProvider) {
        return new AccountRepositoryImpl_Factory(remoteDataSourceProvider);
    }

    // Used by get, and callable directly when a data source is already at hand.
    public static AccountRepositoryImpl newInstance(
            AccountRemoteDataSource remoteDataSource) {
        return new AccountRepositoryImpl(remoteDataSource);
    }
}
