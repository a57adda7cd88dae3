/*
 * Supplies WawLabsDashboardSearchUseCase instances for dependency injection, wired to one
 * WawLabsDashboardSearchRepository provider. The provider is held unresolved until get() fetches
 * the repository and passes it to newInstance(), and create() is a static alias for the
 * constructor. The provider is read on every get(), so whatever binding sits behind it decides
 * what each new use case receives, without any change to this class.
 */
package com.calrivik.android.domain.usecase.wawlabs.dashboard;

import com.calrivik.android.domain.repository.wawlabs.kapida.WawLabsDashboardSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WawLabsDashboardSearchUseCase_Factory implements Factory<WawLabsDashboardSearchUseCase> {
  private final Provider<WawLabsDashboardSearchRepository> wawLabsDashboardSearchRepositoryProvider;

  public WawLabsDashboardSearchUseCase_Factory(
      Provider<WawLabsDashboardSearchRepository> wawLabsDashboardSearchRepositoryProvider) {
    this.wawLabsDashboardSearchRepositoryProvider = wawLabsDashboardSearchRepositoryProvider;
  }

  @Override
  public WawLabsDashboardSearchUseCase get() {
    // Returns a distinct use case on each call, because the factory holds no cached result.
    return newInstance(wawLabsDashboardSearchRepositoryProvider.get());
  }

  public static WawLabsDashboardSearchUseCase_Factory create(
      Provider<WawLabsDashboardSearchRepository> wawLabsDashboardSearchRepositoryProvider) {
    return new WawLabsDashboardSearchUseCase_Factory(wawLabsDashboardSearchRepositoryProvider);
  }

  public static WawLabsDashboardSearchUseCase newInstance(
      WawLabsDashboardSearchRepository wawLabsDashboardSearchRepository) {
    return new WawLabsDashboardSearchUseCase(wawLabsDashboardSearchRepository);
  }
}
