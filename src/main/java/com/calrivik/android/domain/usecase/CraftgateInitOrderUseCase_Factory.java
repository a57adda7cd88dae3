/*
 * Creates CraftgateInitOrderUseCase objects for Dagger from a repository and a StringProvider
 * reached through two providers. The two static methods split the work: create() wraps providers
 * into a reusable factory, and newInstance() builds the use case from already-resolved values,
 * which get() uses after resolving both providers.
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
public final class CraftgateInitOrderUseCase_Factory implements Factory<CraftgateInitOrderUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  public CraftgateInitOrderUseCase_Factory(Provider<RioRepository> rioRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CraftgateInitOrderUseCase get() {
    // Each call builds a new object; whether the repository or string provider inside is shared
    // across calls depends on how those providers are bound.
    return newInstance(rioRepositoryProvider.get(), stringProvider.get());
  }

  public static CraftgateInitOrderUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider, Provider<StringProvider> stringProvider) {
    return new CraftgateInitOrderUseCase_Factory(rioRepositoryProvider, stringProvider);
  }

  public static CraftgateInitOrderUseCase newInstance(RioRepository rioRepository,
      StringProvider stringProvider) {
    return new CraftgateInitOrderUseCase(rioRepository, stringProvider);
  }
}
