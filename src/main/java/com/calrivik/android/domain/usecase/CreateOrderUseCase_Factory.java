/*
 * Makes CreateOrderUseCase objects from a repository and a StringProvider held as providers, so
 * neither dependency is looked up until get() is called. create() and the constructor are
 * equivalent ways to obtain the factory, and newInstance() builds the use case directly from
 * values already in hand.
 */
package com.calrivik.android.domain.usecase;

import com.calrivik.android.common.provider.StringProvider;
import com.calrivik.android.domain.repository.RioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateOrderUseCase_Factory implements Factory<CreateOrderUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  public CreateOrderUseCase_Factory(Provider<RioRepository> rioRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CreateOrderUseCase get() {
    // No instance is kept between calls, so two get() calls yield two distinct use cases, each
    // with freshly requested dependencies.
    return newInstance(rioRepositoryProvider.get(), stringProvider.get());
  }

  public static CreateOrderUseCase_Factory create(Provider<RioRepository> rioRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    return new CreateOrderUseCase_Factory(rioRepositoryProvider, stringProvider);
  }

  public static CreateOrderUseCase newInstance(RioRepository rioRepository,
      StringProvider stringProvider) {
    return new CreateOrderUseCase(rioRepository, stringProvider);
  }
}
