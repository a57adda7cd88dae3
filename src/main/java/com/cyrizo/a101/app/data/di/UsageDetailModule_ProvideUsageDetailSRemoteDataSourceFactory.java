/*
 * Builds UsageDetailRemoteDataSource objects by combining a UsageDetailService and a
 * PreferenceHelperImp, each from its own provider, through the module's
 * provideUsageDetailSRemoteDataSource. The javax.inject.Named qualifier metadata records that a
 * @Named qualifier takes part in this binding. get() delegates to the static method, so both paths
 * share the null check, and since nothing is cached, each call asks both providers again.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.api.UsageDetailService;
import com.cyrizo.a101.app.data.remote.service.source.UsageDetailRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UsageDetailModule_ProvideUsageDetailSRemoteDataSourceFactory implements Factory<UsageDetailRemoteDataSource> {
  public final UsageDetailModule module;

  public final Provider<UsageDetailService> serviceProvider;

  /**
   * Second input, resolved on each get() after the service provider.
   */
  public final Provider<PreferenceHelperImp> prefHelperProvider;

  public UsageDetailModule_ProvideUsageDetailSRemoteDataSourceFactory(UsageDetailModule module,
      Provider<UsageDetailService> serviceProvider,
      Provider<PreferenceHelperImp> prefHelperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public UsageDetailRemoteDataSource get() {
    // The service is fetched first and the preference helper second; both are resolved fresh on
    // each call before the module is invoked.
    return provideUsageDetailSRemoteDataSource(module, serviceProvider.get(), prefHelperProvider.get());
  }

  public static UsageDetailModule_ProvideUsageDetailSRemoteDataSourceFactory create(
      UsageDetailModule module, Provider<UsageDetailService> serviceProvider,
      Provider<PreferenceHelperImp> prefHelperProvider) {
    return new UsageDetailModule_ProvideUsageDetailSRemoteDataSourceFactory(module, serviceProvider, prefHelperProvider);
  }

  public static UsageDetailRemoteDataSource provideUsageDetailSRemoteDataSource(
      UsageDetailModule instance, UsageDetailService service, PreferenceHelperImp prefHelper) {
    // checkNotNullFromProvides throws when the module returns null, so an injected data source is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideUsageDetailSRemoteDataSource(service, prefHelper));
  }
}
