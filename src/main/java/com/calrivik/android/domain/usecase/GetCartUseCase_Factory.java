/*
 * Supplies GetCartUseCase objects through Dagger's Factory interface. Each time get() runs, it
 * reads a RioRepository and a StringProvider from the stored providers and passes them, repository
 * first, through newInstance to the use case constructor.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCartUseCase_Factory implements Factory<GetCartUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  public GetCartUseCase_Factory(Provider<RioRepository> rioRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public GetCartUseCase get() {
    // Providers are read left to right, so the repository is obtained before the string provider.
    // A null provider given to the constructor only fails here, with a NullPointerException.
    return newInstance(rioRepositoryProvider.get(), stringProvider.get());
  }

  public static GetCartUseCase_Factory create(Provider<RioRepository> rioRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    return new GetCartUseCase_Factory(rioRepositoryProvider, stringProvider);
  }

  public static GetCartUseCase newInstance(RioRepository rioRepository,
      StringProvider stringProvider) {
    return new GetCartUseCase(rioRepository, stringProvider);
  }
}
