/*
 * Supplies a PlusQrDataSource by resolving a PlusQrService and passing it to RepositoryModule's
 * providePlusQrDataSource. Its type is one of the two inputs of the PlusQr repository factory,
 * alongside DataStoreHelper.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.plusqr.PlusQrDataSource;
import com.calrivik.android.data.remote.plusqr.PlusQrService;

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
public final class RepositoryModule_ProvidePlusQrDataSourceFactory implements Factory<PlusQrDataSource> {
  // Service provider, resolved only when get() is called.
  public final Provider<PlusQrService> plusQrServiceProvider;

  public RepositoryModule_ProvidePlusQrDataSourceFactory(
      Provider<PlusQrService> plusQrServiceProvider) {
    this.plusQrServiceProvider = plusQrServiceProvider;
  }

  // No caching here: each call asks the provider and the module again.
  @Override
  public PlusQrDataSource get() {
    return providePlusQrDataSource(plusQrServiceProvider.get());
  }

  public static RepositoryModule_ProvidePlusQrDataSourceFactory create(
      Provider<PlusQrService> plusQrServiceProvider) {
    return new RepositoryModule_ProvidePlusQrDataSourceFactory(plusQrServiceProvider);
  }

  public static PlusQrDataSource providePlusQrDataSource(PlusQrService plusQrService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePlusQrDataSource(plusQrService));
  }
}
