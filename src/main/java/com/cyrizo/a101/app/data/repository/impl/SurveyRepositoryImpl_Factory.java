/*
 * Delivers SurveyRepositoryImpl objects. The factory keeps a SurveyRemoteDataSource provider,
 * resolves it whenever get runs, and lets newInstance build the repository from that value.
 */
package com.cyrizo.a101.app.data.repository.impl;

import com.cyrizo.a101.app.data.remote.service.source.SurveyRemoteDataSource;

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
public final class SurveyRepositoryImpl_Factory implements Factory<SurveyRepositoryImpl> {
    // Left unresolved so building the factory never triggers a data source lookup.
    public final Provider<SurveyRemoteDataSource> remoteDataSourceProvider;

    public SurveyRepositoryImpl_Factory(Provider<SurveyRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    // Every call yields a new repository, while the provider alone decides whether data sources
    // are shared.
    @Override
    public SurveyRepositoryImpl get() {
        return newInstance(remoteDataSourceProvider.get());
    }

    public static SurveyRepositoryImpl_Factory create(
            Provider<SurveyRemoteDataSource> remoteDataSourceProvider) {
        return new SurveyRepositoryImpl_Factory(remoteDataSourceProvider);
    }

    public static SurveyRepositoryImpl newInstance(SurveyRemoteDataSource remoteDataSource) {
        return new SurveyRepositoryImpl(remoteDataSource);
    }
}
