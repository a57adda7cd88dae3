/*
 * Produces WawLabsProductViewEventUseCase instances for dependency injection, whose only
 * dependency is a WawlabsEventRepository reached through a stored provider. Nothing is fetched at
 * construction, and get() reads the provider once and passes the repository to newInstance().
 * Callers that already hold a repository can also call newInstance() directly.
 */
package com.calrivik.android.domain.usecase.wawlabs.kapida;

import com.calrivik.android.domain.repository.wawlabs.kapida.WawlabsEventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WawLabsProductViewEventUseCase_Factory implements Factory<WawLabsProductViewEventUseCase> {
  private final Provider<WawlabsEventRepository> wawlabsEventRepositoryProvider;

  public WawLabsProductViewEventUseCase_Factory(
      Provider<WawlabsEventRepository> wawlabsEventRepositoryProvider) {
    this.wawlabsEventRepositoryProvider = wawlabsEventRepositoryProvider;
  }

  @Override
  public WawLabsProductViewEventUseCase get() {
    // A fresh use case is built on every call rather than reused.
    return newInstance(wawlabsEventRepositoryProvider.get());
  }

  public static WawLabsProductViewEventUseCase_Factory create(
      Provider<WawlabsEventRepository> wawlabsEventRepositoryProvider) {
    return new WawLabsProductViewEventUseCase_Factory(wawlabsEventRepositoryProvider);
  }

  public static WawLabsProductViewEventUseCase newInstance(
      WawlabsEventRepository wawlabsEventRepository) {
    return new WawLabsProductViewEventUseCase(wawlabsEventRepository);
  }
}
