/*
 * Supplies YearSummaryRepositoryImpl objects to the dependency graph. The held
 * YearSummaryRemoteDataSource provider is resolved on every get call, and newInstance passes that
 * data source into the repository constructor.
 */
package com.cyrizo.a101.app.data.repository.impl;

import com.cyrizo.a101.app.data.remote.service.source.YearSummaryRemoteDataSource;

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
public final class YearSummaryRepositoryImpl_Factory implements Factory<YearSummaryRepositoryImpl> {
    // Storing the provider rather than its value postpones the lookup until get runs.
    public final Provider<YearSummaryRemoteDataSource> remoteDataSourceProvider;

    public YearSummaryRepositoryImpl_Factory(
            Provider<YearSummaryRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    // Each call constructs a separate repository, whatever the provider returns.
    @Override
    public YearSummaryRepositoryImpl get() {
        return newInstance(remoteDataSourceProvider.get());
    }

    public static YearSummaryRepositoryImpl_Factory create(
            Provider<YearSummaryRemoteDataSource> remoteDataSourceProvider) {
        return new YearSummaryRepositoryImpl_Factory(remoteDataSourceProvider);
    }

    public static YearSummaryRepositoryImpl newInstance(YearSummaryRemoteDataSource remoteDataSource) {
        return new YearSummaryRepositoryImpl(remoteDataSource);
    }
}
