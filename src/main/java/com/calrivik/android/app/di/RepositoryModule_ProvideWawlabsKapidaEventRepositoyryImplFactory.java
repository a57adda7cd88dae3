/*
 * Wraps a WawlabsKapidaEventDataSource in a WawlabsEventRepository through
 * RepositoryModule.INSTANCE. get() reads the data source from its Provider and passes it to the
 * static provide method. That method forwards it to the module and refuses a null result with
 * NullPointerException.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.wawlabs.kapida.event.WawlabsKapidaEventDataSource;
import com.calrivik.android.domain.repository.wawlabs.kapida.WawlabsEventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideWawlabsKapidaEventRepositoyryImplFactory implements Factory<WawlabsEventRepository> {
  /**
   * Read only inside get(), once per call, so the data source is not requested when the factory is
   * built.
   */
  public final Provider<WawlabsKapidaEventDataSource> wawlabsKapidaEventDataSourceProvider;

  public RepositoryModule_ProvideWawlabsKapidaEventRepositoyryImplFactory(
      Provider<WawlabsKapidaEventDataSource> wawlabsKapidaEventDataSourceProvider) {
    this.wawlabsKapidaEventDataSourceProvider = wawlabsKapidaEventDataSourceProvider;
  }

  @Override
  public WawlabsEventRepository get() {
    return provideWawlabsKapidaEventRepositoyryImpl(wawlabsKapidaEventDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideWawlabsKapidaEventRepositoyryImplFactory create(
      Provider<WawlabsKapidaEventDataSource> wawlabsKapidaEventDataSourceProvider) {
    return new RepositoryModule_ProvideWawlabsKapidaEventRepositoyryImplFactory(wawlabsKapidaEventDataSourceProvider);
  }

  /**
   * Here the parameter named wawlabsKapidaSearchDataSource holds the event data source; its
   * declared type, not its name, decides what is passed on.
   */
  public static WawlabsEventRepository provideWawlabsKapidaEventRepositoyryImpl(
      WawlabsKapidaEventDataSource wawlabsKapidaSearchDataSource) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWawlabsKapidaEventRepositoyryImpl(wawlabsKapidaSearchDataSource));
  }
}
