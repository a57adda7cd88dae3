/*
 * Supplies an OnlineSearchEventRepository by resolving a WawlabsKapidaEventDataSource and passing
 * it to RepositoryModule's provideOnlineSearchEventEventRepositoryImpl. Calls run create() first,
 * which only stores the provider. get() then resolves the data source and goes through the static
 * method, so the null check applies on both paths.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.data.remote.wawlabs.kapida.event.WawlabsKapidaEventDataSource;
import com.calrivik.android.domain.repository.wawlabs.online.OnlineSearchEventRepository;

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
public final class RepositoryModule_ProvideOnlineSearchEventEventRepositoryImplFactory implements Factory<OnlineSearchEventRepository> {
  // Provider of the event data source, resolved on each get() call.
  public final Provider<WawlabsKapidaEventDataSource> wawlabsKapidaEventDataSourceProvider;

  public RepositoryModule_ProvideOnlineSearchEventEventRepositoryImplFactory(
      Provider<WawlabsKapidaEventDataSource> wawlabsKapidaEventDataSourceProvider) {
    this.wawlabsKapidaEventDataSourceProvider = wawlabsKapidaEventDataSourceProvider;
  }

  // The provider runs first, then the module: an exception from the provider stops the call before
  // the module runs.
  @Override
  public OnlineSearchEventRepository get() {
    return provideOnlineSearchEventEventRepositoryImpl(wawlabsKapidaEventDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideOnlineSearchEventEventRepositoryImplFactory create(
      Provider<WawlabsKapidaEventDataSource> wawlabsKapidaEventDataSourceProvider) {
    return new RepositoryModule_ProvideOnlineSearchEventEventRepositoryImplFactory(wawlabsKapidaEventDataSourceProvider);
  }

  public static OnlineSearchEventRepository provideOnlineSearchEventEventRepositoryImpl(
      WawlabsKapidaEventDataSource wawlabsKapidaEventDataSource) {
    // Rejects a null module result with NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOnlineSearchEventEventRepositoryImpl(wawlabsKapidaEventDataSource));
  }
}
