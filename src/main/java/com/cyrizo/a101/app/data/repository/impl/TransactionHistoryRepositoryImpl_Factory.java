/*
 * Creates TransactionHistoryRepositoryImpl objects when the dependency graph requests them. A
 * TransactionHistoryRemoteDataSource provider is stored once, resolved on each get call, and its
 * value is passed through newInstance to the repository constructor.
 */
package com.cyrizo.a101.app.data.repository.impl;

import com.cyrizo.a101.app.data.remote.service.source.TransactionHistoryRemoteDataSource;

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
public final class TransactionHistoryRepositoryImpl_Factory implements Factory<TransactionHistoryRepositoryImpl> {
    // Held as a provider so the data source is fetched per request, not when the factory is made.
    public final Provider<TransactionHistoryRemoteDataSource> remoteDataSourceProvider;

    public TransactionHistoryRepositoryImpl_Factory(
            Provider<TransactionHistoryRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    // A new repository results from each call.
    @Override
    public TransactionHistoryRepositoryImpl get() {
        return newInstance(remoteDataSourceProvider.get());
    }

    public static TransactionHistoryRepositoryImpl_Factory create(
            Provider<TransactionHistoryRemoteDataSource> remoteDataSourceProvider) {
        return new TransactionHistoryRepositoryImpl_Factory(remoteDataSourceProvider);
    }

    // Constructs the repository directly from a ready data source; get relies on it as well.
    public static TransactionHistoryRepositoryImpl newInstance(TransactionHistoryRemoteDataSource remoteDataSource) {
        return new TransactionHistoryRepositoryImpl(remoteDataSource);
    }
}
