/*
 * Builds PlusQrRepositoryImpl objects for Dagger from two dependencies, a PlusQrDataSource and a
 * DataStoreHelper, each reached through its own Provider. get resolves both at call time and
 * passes them to the repository constructor in that order.
 */
package com.calrivik.android.data.repository.qr;

import com.calrivik.android.data.local.DataStoreHelper;
import com.calrivik.android.data.remote.plusqr.PlusQrDataSource;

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
    // The data source Provider is asked first, then the DataStoreHelper one, and the argument
    // order must match the parameter order of newInstance and of the constructor.
    return newInstance(plusQrDataSourceProvider.get(), dataStoreHelperProvider.get());
  }

  public static PlusQrRepositoryImpl_Factory create(
      Provider<PlusQrDataSource> plusQrDataSourceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new PlusQrRepositoryImpl_Factory(plusQrDataSourceProvider, dataStoreHelperProvider);
  }

  /**
   * Takes both dependencies already resolved and calls the constructor with them.
   */
  public static PlusQrRepositoryImpl newInstance(PlusQrDataSource plusQrDataSource,
      DataStoreHelper dataStoreHelper) {
    return new PlusQrRepositoryImpl(plusQrDataSource, dataStoreHelper);
  }
}
