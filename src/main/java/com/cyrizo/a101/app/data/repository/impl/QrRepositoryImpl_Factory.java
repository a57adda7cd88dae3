/*
 * Produces QrRepositoryImpl objects by resolving a stored QrRemoteDataSource provider on each get
 * call and passing the value to newInstance, which runs the repository constructor.
 */
package com.cyrizo.a101.app.data.repository.impl;

import com.cyrizo.a101.app.data.remote.service.source.QrRemoteDataSource;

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
public final class QrRepositoryImpl_Factory implements Factory<QrRepositoryImpl> {
    // Not resolved at construction time, so the factory can be built before the data source is
    // available.
    public final Provider<QrRemoteDataSource> remoteDataSourceProvider;

    public QrRepositoryImpl_Factory(Provider<QrRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    // Each call yields a separate repository instance.
    @Override
    public QrRepositoryImpl get() {
        return newInstance(remoteDataSourceProvider.get());
    }

    public static QrRepositoryImpl_Factory create(
            Provider<QrRemoteDataSource> remoteDataSourceProvider) {
        return new QrRepositoryImpl_Factory(remoteDataSourceProvider);
    }

    public static QrRepositoryImpl newInstance(QrRemoteDataSource remoteDataSource) {
        return new QrRepositoryImpl(remoteDataSource);
    }
}
