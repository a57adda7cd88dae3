/*
 * Supplies Dagger with ProductRemoteDataSourceImpl objects built around the product service that
 * the stored provider returns.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl;

import com.cyrizo.a101.app.data.remote.service.api.ProductService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductRemoteDataSourceImpl_Factory implements Factory<ProductRemoteDataSourceImpl> {
  public final Provider<ProductService> productServiceProvider;

  public ProductRemoteDataSourceImpl_Factory(Provider<ProductService> productServiceProvider) {
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public ProductRemoteDataSourceImpl get() {
    // Each call asks the provider again and returns a new data source, so distinct calls never
    // share an instance through this factory.
    return newInstance(productServiceProvider.get());
  }

  public static ProductRemoteDataSourceImpl_Factory create(
      Provider<ProductService> productServiceProvider) {
    return new ProductRemoteDataSourceImpl_Factory(productServiceProvider);
  }

  /**
   * Skips providers entirely and wraps an already resolved service.
   */
  public static ProductRemoteDataSourceImpl newInstance(ProductService productService) {
    return new ProductRemoteDataSourceImpl(productService);
  }
}
