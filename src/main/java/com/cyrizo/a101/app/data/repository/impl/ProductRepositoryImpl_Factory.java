/*
 * Delivers ProductRepositoryImpl objects to the dependency graph. A ProductRemoteDataSource
 * provider is captured by create or the constructor, then resolved on each get call and handed to
 * newInstance for construction.
 */
package com.cyrizo.a101.app.data.repository.impl;

import com.cyrizo.a101.app.data.remote.service.source.ProductRemoteDataSource;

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
public final class ProductRepositoryImpl_Factory implements Factory<ProductRepositoryImpl> {
    // Kept as a provider so each get performs its own lookup.
    public final Provider<ProductRemoteDataSource> remoteDataSourceProvider;

    public ProductRepositoryImpl_Factory(
            Provider<ProductRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    // Calls return distinct repository objects, though the provider may hand each one the same
    // data source.
    @Override
    public ProductRepositoryImpl get() {
        return newInstance(remoteDataSourceProvider.get());
    }

    public static ProductRepositoryImpl_Factory create(
            Provider<ProductRemoteDataSource> remoteDataSourceProvider) {
        return new ProductRepositoryImpl_Factory(remoteDataSourceProvider);
    }

    public static ProductRepositoryImpl newInstance(ProductRemoteDataSource remoteDataSource) {
        return new ProductRepositoryImpl(remoteDataSource);
    }
}
