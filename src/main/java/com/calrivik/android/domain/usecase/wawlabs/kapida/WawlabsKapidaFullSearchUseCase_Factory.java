/*
 * Assembles WawlabsKapidaFullSearchUseCase objects for dependency injection, using the same two
 * dependencies as the category search factory: a RioRepository and a WawlabsKapidaRepository, each
 * behind a provider. The constructor or create() captures the providers, and they are resolved
 * only when get() runs and hands both values to newInstance(). newInstance() needs no providers,
 * so a caller can also build the use case from repositories it already holds.
 */
package com.calrivik.android.domain.usecase.wawlabs.kapida;

import com.calrivik.android.domain.repository.RioRepository;
import com.calrivik.android.domain.repository.wawlabs.kapida.WawlabsKapidaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WawlabsKapidaFullSearchUseCase_Factory implements Factory<WawlabsKapidaFullSearchUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  private final Provider<WawlabsKapidaRepository> wawlabsRepositoryProvider;

  public WawlabsKapidaFullSearchUseCase_Factory(Provider<RioRepository> rioRepositoryProvider,
      Provider<WawlabsKapidaRepository> wawlabsRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.wawlabsRepositoryProvider = wawlabsRepositoryProvider;
  }

  @Override
  public WawlabsKapidaFullSearchUseCase get() {
    // The RioRepository is fetched first, following argument order. No instance is cached, so each
    // call constructs a new use case.
    return newInstance(rioRepositoryProvider.get(), wawlabsRepositoryProvider.get());
  }

  public static WawlabsKapidaFullSearchUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider,
      Provider<WawlabsKapidaRepository> wawlabsRepositoryProvider) {
    return new WawlabsKapidaFullSearchUseCase_Factory(rioRepositoryProvider, wawlabsRepositoryProvider);
  }

  public static WawlabsKapidaFullSearchUseCase newInstance(RioRepository rioRepository,
      WawlabsKapidaRepository wawlabsRepository) {
    return new WawlabsKapidaFullSearchUseCase(rioRepository, wawlabsRepository);
  }
}
