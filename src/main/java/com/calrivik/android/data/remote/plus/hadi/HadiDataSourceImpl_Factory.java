/*
 * Supplies HadiDataSourceImpl objects to Dagger. On every get call the stored HadiService provider
 * is queried and the result is passed to newInstance, which calls the constructor directly, so
 * nothing is cached and each call yields a new instance.
 */
package com.calrivik.android.data.remote.plus.hadi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HadiDataSourceImpl_Factory implements Factory<HadiDataSourceImpl> {
  private final Provider<HadiService> hadiServiceProvider;

  public HadiDataSourceImpl_Factory(Provider<HadiService> hadiServiceProvider) {
    this.hadiServiceProvider = hadiServiceProvider;
  }

  @Override
  public HadiDataSourceImpl get() {
    return newInstance(hadiServiceProvider.get());
  }

  public static HadiDataSourceImpl_Factory create(Provider<HadiService> hadiServiceProvider) {
    return new HadiDataSourceImpl_Factory(hadiServiceProvider);
  }

  /**
   * This works without any provider when a HadiService is already in hand, building the object
   * exactly as get does.
   */
  public static HadiDataSourceImpl newInstance(HadiService hadiService) {
    return new HadiDataSourceImpl(hadiService);
  }
}
