/*
 * Builds HadiRepositoryImpl instances for the Dagger graph by pulling one HadiDataSourceImpl from
 * a stored provider and passing it to the repository constructor. The empty scope and qualifier
 * metadata mark the binding as unscoped and unqualified, so every get call constructs a fresh
 * repository.
 */
package com.calrivik.android.data.repository.plus.hadi;

import com.calrivik.android.data.remote.plus.hadi.HadiDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HadiRepositoryImpl_Factory implements Factory<HadiRepositoryImpl> {
  /**
   * Only the provider is kept here, so the data source is requested when get runs, not when the
   * factory is built.
   */
  private final Provider<HadiDataSourceImpl> hadiDataSourceImplProvider;

  public HadiRepositoryImpl_Factory(Provider<HadiDataSourceImpl> hadiDataSourceImplProvider) {
    this.hadiDataSourceImplProvider = hadiDataSourceImplProvider;
  }

  @Override
  public HadiRepositoryImpl get() {
    return newInstance(hadiDataSourceImplProvider.get());
  }

  public static HadiRepositoryImpl_Factory create(
      Provider<HadiDataSourceImpl> hadiDataSourceImplProvider) {
    return new HadiRepositoryImpl_Factory(hadiDataSourceImplProvider);
  }

  public static HadiRepositoryImpl newInstance(HadiDataSourceImpl hadiDataSourceImpl) {
    return new HadiRepositoryImpl(hadiDataSourceImpl);
  }
}
