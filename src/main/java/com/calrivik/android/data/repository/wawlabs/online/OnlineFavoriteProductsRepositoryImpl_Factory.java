/*
 * Creates OnlineFavoriteProductsRepositoryImpl for Dagger from one
 * OnlineFavoriteProductsDataSource provider. get resolves the data source and delegates to
 * newInstance, and this class caches nothing, so every call builds a new repository. Calling
 * create or the constructor with the same provider gives factories that behave the same way.
 */
package com.calrivik.android.data.repository.wawlabs.online;

import com.calrivik.android.data.remote.wawlabs.online.OnlineFavoriteProductsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineFavoriteProductsRepositoryImpl_Factory implements Factory<OnlineFavoriteProductsRepositoryImpl> {
  private final Provider<OnlineFavoriteProductsDataSource> onlineFavoriteProductsDataSourceProvider;

  public OnlineFavoriteProductsRepositoryImpl_Factory(
      Provider<OnlineFavoriteProductsDataSource> onlineFavoriteProductsDataSourceProvider) {
    this.onlineFavoriteProductsDataSourceProvider = onlineFavoriteProductsDataSourceProvider;
  }

  @Override
  public OnlineFavoriteProductsRepositoryImpl get() {
    return newInstance(onlineFavoriteProductsDataSourceProvider.get());
  }

  public static OnlineFavoriteProductsRepositoryImpl_Factory create(
      Provider<OnlineFavoriteProductsDataSource> onlineFavoriteProductsDataSourceProvider) {
    return new OnlineFavoriteProductsRepositoryImpl_Factory(onlineFavoriteProductsDataSourceProvider);
  }

  /**
   * Takes the data source directly, so hand wiring or tests can construct the repository without
   * any provider; the argument is passed through unchecked.
   */
  public static OnlineFavoriteProductsRepositoryImpl newInstance(
      OnlineFavoriteProductsDataSource onlineFavoriteProductsDataSource) {
    return new OnlineFavoriteProductsRepositoryImpl(onlineFavoriteProductsDataSource);
  }
}
