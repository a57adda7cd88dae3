/*
 * Gives the dependency graph CampaignRepositoryImpl objects. create wraps a
 * CampaignRemoteDataSource provider, and each get call resolves that provider and passes the
 * result to newInstance, which calls the repository constructor.
 */
package com.cyrizo.a101.app.data.repository.impl;

import com.cyrizo.a101.app.data.remote.service.source.CampaignRemoteDataSource;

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
public final class CampaignRepositoryImpl_Factory implements Factory<CampaignRepositoryImpl> {
    // Holding the provider rather than an instance delays the lookup until a repository is
    // requested.
    public final Provider<CampaignRemoteDataSource> remoteDataSourceProvider;

    public CampaignRepositoryImpl_Factory(Provider<CampaignRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    // Each call creates a fresh repository; how many data source objects get shared is up to the
    // provider.
    @Override
    public CampaignRepositoryImpl get() {
        return newInstance(remoteDataSourceProvider.get());
    }

    public static CampaignRepositoryImpl_Factory create(
            Provider<CampaignRemoteDataSource> remoteDataSourceProvider) {
        return new CampaignRepositoryImpl_Factory(remoteDataSourceProvider);
    }

    public static CampaignRepositoryImpl newInstance(CampaignRemoteDataSource remoteDataSource) {
        return new CampaignRepositoryImpl(remoteDataSource);
    }
}
