/*
 * Supplies OnlineSearchEventRepositoryImpl to Dagger using the same WawlabsKapidaEventDataSource
 * type that the event repository factory in the kapida package injects. On each get the provider
 * is asked for a data source, which goes through newInstance to the constructor; nothing besides
 * the provider is stored.
 */
package com.calrivik.android.data.repository.wawlabs.online;

import com.calrivik.android.domain.datasource.WawlabsKapidaEventDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineSearchEventRepositoryImpl_Factory implements Factory<OnlineSearchEventRepositoryImpl> {
  private final Provider<WawlabsKapidaEventDataSource> wawLabsEventDataSourceProvider;

  public OnlineSearchEventRepositoryImpl_Factory(
      Provider<WawlabsKapidaEventDataSource> wawLabsEventDataSourceProvider) {
    this.wawLabsEventDataSourceProvider = wawLabsEventDataSourceProvider;
  }

  @Override
  public OnlineSearchEventRepositoryImpl get() {
    return newInstance(wawLabsEventDataSourceProvider.get());
  }

  public static OnlineSearchEventRepositoryImpl_Factory create(
      Provider<WawlabsKapidaEventDataSource> wawLabsEventDataSourceProvider) {
    // The provider is stored as given, and create adds no caching or wrapping, so the factory
    // behaves exactly as one built with its constructor.
    return new OnlineSearchEventRepositoryImpl_Factory(wawLabsEventDataSourceProvider);
  }

  public static OnlineSearchEventRepositoryImpl newInstance(
      WawlabsKapidaEventDataSource wawLabsEventDataSource) {
    return new OnlineSearchEventRepositoryImpl(wawLabsEventDataSource);
  }
}
