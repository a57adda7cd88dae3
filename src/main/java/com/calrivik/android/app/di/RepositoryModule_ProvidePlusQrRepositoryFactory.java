/*
 * Supplies a PlusQrRepository by resolving both a PlusQrDataSource and a DataStoreHelper and
 * passing them to RepositoryModule's providePlusQrRepository. It joins the PlusQr data source with
 * the same DataStoreHelper type the app preferences factory supplies. Both must be resolvable
 * before a repository can be built.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.local.DataStoreHelper;
import com.calrivik.android.data.remote.plusqr.PlusQrDataSource;
import com.calrivik.android.domain.repository.plusqr.PlusQrRepository;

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
public final class RepositoryModule_ProvidePlusQrRepositoryFactory implements Factory<PlusQrRepository> {
  public final Provider<PlusQrDataSource> plusQrDataSourceProvider;

  // The second dependency, kept as a provider so the preferences store is resolved only on get().
  public final Provider<DataStoreHelper> dataStoreHelperProvider;

  public RepositoryModule_ProvidePlusQrRepositoryFactory(
      Provider<PlusQrDataSource> plusQrDataSourceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.plusQrDataSourceProvider = plusQrDataSourceProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  @Override
  public PlusQrRepository get() {
    // Java evaluates arguments left to right, so the data source is resolved before the
    // DataStoreHelper; if the first throws, the second is never requested.
    return providePlusQrRepository(plusQrDataSourceProvider.get(), dataStoreHelperProvider.get());
  }

  public static RepositoryModule_ProvidePlusQrRepositoryFactory create(
      Provider<PlusQrDataSource> plusQrDataSourceProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new RepositoryModule_ProvidePlusQrRepositoryFactory(plusQrDataSourceProvider, dataStoreHelperProvider);
  }

  // Arguments reach the module in the same order, data source first and then DataStoreHelper; a
  // null result raises NullPointerException.
  public static PlusQrRepository providePlusQrRepository(PlusQrDataSource plusQrDataSource,
      DataStoreHelper dataStoreHelper) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePlusQrRepository(plusQrDataSource, dataStoreHelper));
  }
}
