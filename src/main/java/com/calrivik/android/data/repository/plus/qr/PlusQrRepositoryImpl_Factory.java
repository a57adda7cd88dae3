/*
 * Supplies PlusQrRepositoryImpl to the Dagger graph from two providers, one for PlusQrDataSource
 * and one for DataStoreHelper. Each get call asks both providers once, in field order, and hands
 * the results to newInstance, which calls the two-argument constructor, so no repository instance
 * is cached here.
 */
package com.calrivik.android.data.repository.plus.qr;

import com.calrivik.android.data.local.DataStoreHelper;
import com.calrivik.android.domain.datasource.PlusQrDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusQrRepositoryImpl_Factory implements Factory<PlusQrRepositoryImpl> {
  private final Provider<PlusQrDataSource> plusQrDataSourceProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public PlusQrRepositoryImpl_Factory(Provider<PlusQrDataSource> plusQrDataSourceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.plusQrDataSourceProvider = plusQrDataSourceProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public PlusQrRepositoryImpl get() {
    // The data source is resolved before the helper, so a provider that throws stops construction
    // before the second provider is touched.
    return newInstance(plusQrDataSourceProvider.get(), dataStoreHelperProvider.get());
  }

  public static PlusQrRepositoryImpl_Factory create(
      Provider<PlusQrDataSource> plusQrDataSourceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new PlusQrRepositoryImpl_Factory(plusQrDataSourceProvider, dataStoreHelperProvider);
  }

  public static PlusQrRepositoryImpl newInstance(PlusQrDataSource plusQrDataSource,
      DataStoreHelper dataStoreHelper) {
    return new PlusQrRepositoryImpl(plusQrDataSource, dataStoreHelper);
  }
}
