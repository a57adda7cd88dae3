/*
 * Builds UsageDetailRepository objects from two dependencies, a UsageDetailRemoteDataSource and a
 * PreferenceHelperImp, each taken from its own provider. get() resolves both and hands them to the
 * static provideUsageDetailRepository, which calls the module and rejects a null result. Java
 * evaluates arguments left to right, so the source provider is always queried before the
 * preference helper provider. No instance is kept between calls.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.data.remote.service.source.UsageDetailRemoteDataSource;
import com.cyrizo.a101.app.data.repository.UsageDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsageDetailModule_ProvideUsageDetailRepositoryFactory implements Factory<UsageDetailRepository> {
  public final UsageDetailModule module;

  public final Provider<UsageDetailRemoteDataSource> sourceProvider;

  /**
   * PreferenceHelperImp carries singleton scope metadata in its own factory, so under Dagger's
   * scoping this provider normally hands out one shared helper.
   */
  public final Provider<PreferenceHelperImp> prefHelperProvider;

  public UsageDetailModule_ProvideUsageDetailRepositoryFactory(UsageDetailModule module,
      Provider<UsageDetailRemoteDataSource> sourceProvider,
      Provider<PreferenceHelperImp> prefHelperProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public UsageDetailRepository get() {
    // Argument order matters only for side effects: sourceProvider.get() runs first, then
    // prefHelperProvider.get(), and an exception in the first stops the second.
    return provideUsageDetailRepository(module, sourceProvider.get(), prefHelperProvider.get());
  }

  public static UsageDetailModule_ProvideUsageDetailRepositoryFactory create(
      UsageDetailModule module, Provider<UsageDetailRemoteDataSource> sourceProvider,
      Provider<PreferenceHelperImp> prefHelperProvider) {
    return new UsageDetailModule_ProvideUsageDetailRepositoryFactory(module, sourceProvider, prefHelperProvider);
  }

  public static UsageDetailRepository provideUsageDetailRepository(UsageDetailModule instance,
      UsageDetailRemoteDataSource source, PreferenceHelperImp prefHelper) {
    // Lets callers that already hold both dependencies skip the providers while keeping the same
    // null check.
    return Preconditions.checkNotNullFromProvides(instance.provideUsageDetailRepository(source, prefHelper));
  }
}
