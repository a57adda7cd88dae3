/*
 * Turns a ProductService into a ProductRemoteDataSource. It is the middle step of a chain: it
 * takes the type NetworkModule_ProvideProductServiceFactory produces and returns the type
 * ProductModule_ProvideProductRepositoryFactory takes. Unlike the NetworkModule factories, it
 * needs a ProductModule object, held for the factory's lifetime and passed to the static helper as
 * the receiver of provideProductRemoteDataSource.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.api.ProductService;
import com.cyrizo.a101.app.data.remote.service.source.ProductRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ProductModule_ProvideProductRemoteDataSourceFactory implements Factory<ProductRemoteDataSource> {
  public final ProductModule productModule;

  public final Provider<ProductService> productServiceProvider;

  public ProductModule_ProvideProductRemoteDataSourceFactory(ProductModule productModule,
      Provider<ProductService> productServiceProvider) {
    this.productModule = productModule;
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public ProductRemoteDataSource get() {
    // No scope is recorded above and nothing is cached, so each get() asks the module for a data
    // source again, using a freshly fetched ProductService.
    return provideProductRemoteDataSource(productModule, productServiceProvider.get());
  }

  public static ProductModule_ProvideProductRemoteDataSourceFactory create(
      ProductModule productModule, Provider<ProductService> productServiceProvider) {
    return new ProductModule_ProvideProductRemoteDataSourceFactory(productModule, productServiceProvider);
  }

  public static ProductRemoteDataSource provideProductRemoteDataSource(ProductModule instance,
      ProductService productService) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductRemoteDataSource(productService));
  }
}
