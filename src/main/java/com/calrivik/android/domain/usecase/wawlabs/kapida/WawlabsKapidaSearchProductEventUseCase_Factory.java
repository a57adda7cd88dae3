/*
 * Creates WawlabsKapidaSearchProductEventUseCase instances for dependency injection from one
 * WawlabsEventRepository provider. The provider is stored unresolved until get() asks it for a
 * repository and passes that to newInstance(), and create() is a static route to the constructor.
 * Apart from the use case type, the wiring matches the add-to-cart and product view event
 * factories in this package.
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
public final class WawlabsKapidaSearchProductEventUseCase_Factory implements Factory<WawlabsKapidaSearchProductEventUseCase> {
  private final Provider<WawlabsEventRepository> wawlabsEventRepositoryProvider;

  public WawlabsKapidaSearchProductEventUseCase_Factory(
      Provider<WawlabsEventRepository> wawlabsEventRepositoryProvider) {
    this.wawlabsEventRepositoryProvider = wawlabsEventRepositoryProvider;
  }

  @Override
  public WawlabsKapidaSearchProductEventUseCase get() {
    // Every call produces a separate use case object, because the factory keeps none.
    return newInstance(wawlabsEventRepositoryProvider.get());
  }

  public static WawlabsKapidaSearchProductEventUseCase_Factory create(
      Provider<WawlabsEventRepository> wawlabsEventRepositoryProvider) {
    return new WawlabsKapidaSearchProductEventUseCase_Factory(wawlabsEventRepositoryProvider);
  }

  public static WawlabsKapidaSearchProductEventUseCase newInstance(
      WawlabsEventRepository wawlabsEventRepository) {
    return new WawlabsKapidaSearchProductEventUseCase(wawlabsEventRepository);
  }
}
