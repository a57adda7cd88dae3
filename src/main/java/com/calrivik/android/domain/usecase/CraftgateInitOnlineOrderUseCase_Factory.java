/*
 * Produces CraftgateInitOnlineOrderUseCase instances on demand, taking a repository and a
 * StringProvider from injected providers. Nothing is resolved when the factory is built; get()
 * pulls one value from each provider and hands both to newInstance(), which can also be called on
 * its own with ready-made dependencies.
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
public final class CraftgateInitOnlineOrderUseCase_Factory implements Factory<CraftgateInitOnlineOrderUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  /**
   * Providers are stored as given with no null check, so a null provider only surfaces as a
   * NullPointerException on the first get().
   */
  public CraftgateInitOnlineOrderUseCase_Factory(Provider<RioRepository> rioRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CraftgateInitOnlineOrderUseCase get() {
    // A new use case is built on every call.
    return newInstance(rioRepositoryProvider.get(), stringProvider.get());
  }

  public static CraftgateInitOnlineOrderUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider, Provider<StringProvider> stringProvider) {
    return new CraftgateInitOnlineOrderUseCase_Factory(rioRepositoryProvider, stringProvider);
  }

  public static CraftgateInitOnlineOrderUseCase newInstance(RioRepository rioRepository,
      StringProvider stringProvider) {
    return new CraftgateInitOnlineOrderUseCase(rioRepository, stringProvider);
  }
}
