/*
 * Wraps a ProductRemoteDataSource into a ProductRepository by calling provideProductRepository on
 * a ProductModule instance it holds. It is the last step after the service and data source
 * factories. The data source is fetched from its provider on each get(). No qualifier is recorded
 * for this binding, unlike the Named one on the data source factory.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.remote.service.source.ProductRemoteDataSource;
import com.cyrizo.a101.app.data.repository.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  public final ProductModule productModule;

  public final Provider<ProductRemoteDataSource> productRemoteDataSourceProvider;

  public ProductModule_ProvideProductRepositoryFactory(ProductModule productModule,
      Provider<ProductRemoteDataSource> productRemoteDataSourceProvider) {
    this.productModule = productModule;
    this.productRemoteDataSourceProvider = productRemoteDataSourceProvider;
  }

  @Override
  public ProductRepository get() {
    return provideProductRepository(productModule, productRemoteDataSourceProvider.get());
  }

  public static ProductModule_ProvideProductRepositoryFactory create(ProductModule productModule,
      Provider<ProductRemoteDataSource> productRemoteDataSourceProvider) {
    return new ProductModule_ProvideProductRepositoryFactory(productModule, productRemoteDataSourceProvider);
  }

  public static ProductRepository provideProductRepository(ProductModule instance,
      ProductRemoteDataSource productRemoteDataSource) {
    // The module is an explicit receiver here, so a null ProductModule fails with
    // NullPointerException before the null check on the result runs.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRepository(productRemoteDataSource));
  }
}
