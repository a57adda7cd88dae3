/*
 * Builds UsageDetailRepositoryImpl objects from two dependencies, a UsageDetailRemoteDataSource
 * and a PreferenceHelperImp, each held behind its own provider. On each get call both providers
 * are resolved and passed to newInstance, which hands them to the repository constructor in that
 * order.
 */
package com.cyrizo.a101.app.data.repository.impl;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.source.UsageDetailRemoteDataSource;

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
public final class UsageDetailRepositoryImpl_Factory implements Factory<UsageDetailRepositoryImpl> {
    // Resolved first in get, because Java evaluates method arguments left to right.
    public final Provider<UsageDetailRemoteDataSource> remoteDataSourceProvider;

    // Resolved second in get, after the remote data source lookup has returned.
    public final Provider<PreferenceHelperImp> preferenceHelperProvider;

    public UsageDetailRepositoryImpl_Factory(
            Provider<UsageDetailRemoteDataSource> remoteDataSourceProvider,
            Provider<PreferenceHelperImp> preferenceHelperProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    // Yields a new repository per call. If the first provider throws, the preference helper
    // provider is never consulted.
    @Override
    public UsageDetailRepositoryImpl get() {
        return newInstance(remoteDataSourceProvider.get(), preferenceHelperProvider.get());
    }

    // The parameter order must match the constructor: remote data source first, preference helper
    // second.
    public static UsageDetailRepositoryImpl_Factory create(
            Provider<UsageDetailRemoteDataSource> remoteDataSourceProvider,
            Provider<PreferenceHelperImp> preferenceHelperProvider) {
        return new UsageDetailRepositoryImpl_Factory(remoteDataSourceProvider, preferenceHelperProvider);
    }

    // Argument order follows the repository constructor, so swapping the two parameters here would
    // need a matching change there.
    public static UsageDetailRepositoryImpl newInstance(UsageDetailRemoteDataSource remoteDataSource,
            PreferenceHelperImp preferenceHelper) {
        return new UsageDetailRepositoryImpl(remoteDataSource, preferenceHelper);
    }
}
