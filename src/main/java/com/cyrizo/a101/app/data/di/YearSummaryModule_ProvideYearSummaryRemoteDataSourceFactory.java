/*
 * Builds YearSummaryRemoteDataSource objects from a YearSummaryService and a PreferenceHelperImp,
 * which are taken from providers in that order and passed to the module's provide method. The
 * static provideYearSummaryRemoteDataSource is the common path for get() and for direct callers,
 * and it applies Dagger's non-null check to the module's result. The factory holds no state beyond
 * its three constructor arguments.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.api.YearSummaryService;
import com.cyrizo.a101.app.data.remote.service.source.YearSummaryRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class YearSummaryModule_ProvideYearSummaryRemoteDataSourceFactory implements Factory<YearSummaryRemoteDataSource> {
  /**
   * Performs the actual construction; this factory only gathers the arguments for it.
   */
  public final YearSummaryModule module;

  public final Provider<YearSummaryService> serviceProvider;

  public final Provider<PreferenceHelperImp> prefHelperProvider;

  public YearSummaryModule_ProvideYearSummaryRemoteDataSourceFactory(YearSummaryModule module,
      Provider<YearSummaryService> serviceProvider,
      Provider<PreferenceHelperImp> prefHelperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public YearSummaryRemoteDataSource get() {
    // Each call resolves both providers again, so reuse of the service or helper is decided by
    // those providers, not here.
    return provideYearSummaryRemoteDataSource(module, serviceProvider.get(), prefHelperProvider.get());
  }

  public static YearSummaryModule_ProvideYearSummaryRemoteDataSourceFactory create(
      YearSummaryModule module, Provider<YearSummaryService> serviceProvider,
      Provider<PreferenceHelperImp> prefHelperProvider) {
    return new YearSummaryModule_ProvideYearSummaryRemoteDataSourceFactory(module, serviceProvider, prefHelperProvider);
  }

  public static YearSummaryRemoteDataSource provideYearSummaryRemoteDataSource(
      YearSummaryModule instance, YearSummaryService service, PreferenceHelperImp prefHelper) {
    // A null from the module fails here instead of being passed on to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideYearSummaryRemoteDataSource(service, prefHelper));
  }
}
