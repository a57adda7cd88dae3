/*
 * Supplies CreateOnlineOrderUseCase instances, wiring in a repository and a StringProvider taken
 * from two injected providers. The factory only keeps the providers; each get() resolves both,
 * repository first, and passes them to newInstance(), the sole call site of the use case
 * constructor in this class.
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
public final class CreateOnlineOrderUseCase_Factory implements Factory<CreateOnlineOrderUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  public CreateOnlineOrderUseCase_Factory(Provider<RioRepository> rioRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CreateOnlineOrderUseCase get() {
    return newInstance(rioRepositoryProvider.get(), stringProvider.get());
  }

  /**
   * Static way to obtain the factory; it does no validation and performs no lookups, so it is
   * cheap to call during graph setup.
   */
  public static CreateOnlineOrderUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider, Provider<StringProvider> stringProvider) {
    return new CreateOnlineOrderUseCase_Factory(rioRepositoryProvider, stringProvider);
  }

  public static CreateOnlineOrderUseCase newInstance(RioRepository rioRepository,
      StringProvider stringProvider) {
    return new CreateOnlineOrderUseCase(rioRepository, stringProvider);
  }
}
