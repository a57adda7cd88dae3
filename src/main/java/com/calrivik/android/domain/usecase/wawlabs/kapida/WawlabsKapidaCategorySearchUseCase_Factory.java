/*
 * Assembles WawlabsKapidaCategorySearchUseCase objects for dependency injection from two stored
 * providers, one for RioRepository and one for WawlabsKapidaRepository. The constructor and
 * create() only keep the providers, and get() resolves both and passes them to newInstance() in
 * parameter order. The use case constructor's two parameters appear, as providers or as values, in
 * the factory constructor, in create() and in newInstance() alike.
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
public final class WawlabsKapidaCategorySearchUseCase_Factory implements Factory<WawlabsKapidaCategorySearchUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  private final Provider<WawlabsKapidaRepository> wawlabsRepositoryProvider;

  public WawlabsKapidaCategorySearchUseCase_Factory(Provider<RioRepository> rioRepositoryProvider,
      Provider<WawlabsKapidaRepository> wawlabsRepositoryProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.wawlabsRepositoryProvider = wawlabsRepositoryProvider;
  }

  @Override
  public WawlabsKapidaCategorySearchUseCase get() {
    // The RioRepository provider is queried before the Kapida one because arguments evaluate left
    // to right, and each call returns a new use case.
    return newInstance(rioRepositoryProvider.get(), wawlabsRepositoryProvider.get());
  }

  public static WawlabsKapidaCategorySearchUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider,
      Provider<WawlabsKapidaRepository> wawlabsRepositoryProvider) {
    return new WawlabsKapidaCategorySearchUseCase_Factory(rioRepositoryProvider, wawlabsRepositoryProvider);
  }

  public static WawlabsKapidaCategorySearchUseCase newInstance(RioRepository rioRepository,
      WawlabsKapidaRepository wawlabsRepository) {
    return new WawlabsKapidaCategorySearchUseCase(rioRepository, wawlabsRepository);
  }
}
