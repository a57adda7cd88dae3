/*
 * Supplies an OnlineFavoriteProductsRepository built by RepositoryModule's
 * provideOnlineFavoriteProductsRepository from an OnlineFavoriteProductsDataSource. Unlike the
 * RioRepository-based factories here, it depends on a data source directly. The provider is stored
 * at create() and asked for the data source only when get() runs, and the module's result must
 * pass a non-null check before it is returned.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.wawlabs.online.OnlineFavoriteProductsDataSource;
import com.calrivik.android.domain.repository.wawlabs.online.OnlineFavoriteProductsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideOnlineFavoriteProductsRepositoryFactory implements Factory<OnlineFavoriteProductsRepository> {
  // Kept unresolved so that building the factory never builds the data source.
  public final Provider<OnlineFavoriteProductsDataSource> onlineFavoriteProductsDataSourceProvider;

  public RepositoryModule_ProvideOnlineFavoriteProductsRepositoryFactory(
      Provider<OnlineFavoriteProductsDataSource> onlineFavoriteProductsDataSourceProvider) {
    this.onlineFavoriteProductsDataSourceProvider = onlineFavoriteProductsDataSourceProvider;
  }

  // No caching: two calls yield two module calls, even though Singleton is recorded in the
  // annotations.
  @Override
  public OnlineFavoriteProductsRepository get() {
    return provideOnlineFavoriteProductsRepository(onlineFavoriteProductsDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideOnlineFavoriteProductsRepositoryFactory create(
      Provider<OnlineFavoriteProductsDataSource> onlineFavoriteProductsDataSourceProvider) {
    return new RepositoryModule_ProvideOnlineFavoriteProductsRepositoryFactory(onlineFavoriteProductsDataSourceProvider);
  }

  public static OnlineFavoriteProductsRepository provideOnlineFavoriteProductsRepository(
      OnlineFavoriteProductsDataSource onlineFavoriteProductsDataSource) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOnlineFavoriteProductsRepository(onlineFavoriteProductsDataSource));
  }
}
