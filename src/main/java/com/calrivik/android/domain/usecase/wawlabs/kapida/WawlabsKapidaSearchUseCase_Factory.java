/*
 * Creates WawlabsKapidaSearchUseCase instances for dependency injection from a single
 * WawlabsKapidaRepository provider, the same repository type passed to the category and full
 * search factories. get() resolves the stored provider and forwards the repository to
 * newInstance(), and create() wraps the constructor.
 */
package com.calrivik.android.domain.usecase.wawlabs.kapida;

import com.calrivik.android.domain.repository.wawlabs.kapida.WawlabsKapidaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WawlabsKapidaSearchUseCase_Factory implements Factory<WawlabsKapidaSearchUseCase> {
  private final Provider<WawlabsKapidaRepository> wawlabsRepositoryProvider;

  public WawlabsKapidaSearchUseCase_Factory(
      Provider<WawlabsKapidaRepository> wawlabsRepositoryProvider) {
    this.wawlabsRepositoryProvider = wawlabsRepositoryProvider;
  }

  @Override
  public WawlabsKapidaSearchUseCase get() {
    // A new use case is built on each call, with nothing cached between calls.
    return newInstance(wawlabsRepositoryProvider.get());
  }

  public static WawlabsKapidaSearchUseCase_Factory create(
      Provider<WawlabsKapidaRepository> wawlabsRepositoryProvider) {
    return new WawlabsKapidaSearchUseCase_Factory(wawlabsRepositoryProvider);
  }

  public static WawlabsKapidaSearchUseCase newInstance(
      WawlabsKapidaRepository wawlabsRepository) {
    return new WawlabsKapidaSearchUseCase(wawlabsRepository);
  }
}
