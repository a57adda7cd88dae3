/*
 * Produces WawLabsAddToCartEventUseCase objects for dependency injection from a
 * WawlabsEventRepository provider. The constructor and create() only capture the provider, and
 * get() resolves it and forwards the repository to newInstance(), the single place the use case
 * constructor is called. The same event repository type also feeds the product view and search
 * product event factories in this package.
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
public final class WawLabsAddToCartEventUseCase_Factory implements Factory<WawLabsAddToCartEventUseCase> {
  private final Provider<WawlabsEventRepository> wawlabsEventRepositoryProvider;

  public WawLabsAddToCartEventUseCase_Factory(
      Provider<WawlabsEventRepository> wawlabsEventRepositoryProvider) {
    this.wawlabsEventRepositoryProvider = wawlabsEventRepositoryProvider;
  }

  @Override
  public WawLabsAddToCartEventUseCase get() {
    // Each call resolves the provider again and builds a new object, so this factory shares no
    // state between the objects it returns.
    return newInstance(wawlabsEventRepositoryProvider.get());
  }

  public static WawLabsAddToCartEventUseCase_Factory create(
      Provider<WawlabsEventRepository> wawlabsEventRepositoryProvider) {
    return new WawLabsAddToCartEventUseCase_Factory(wawlabsEventRepositoryProvider);
  }

  public static WawLabsAddToCartEventUseCase newInstance(
      WawlabsEventRepository wawlabsEventRepository) {
    return new WawLabsAddToCartEventUseCase(wawlabsEventRepository);
  }
}
