/*
 * Builds GetMasterPassTokenUseCase objects from a RioRepository and a StringProvider. Both arrive
 * as providers through create() or the constructor and are resolved only when get() is called,
 * repository first. They are then passed in that order to newInstance, which invokes the use case
 * constructor.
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
public final class GetMasterPassTokenUseCase_Factory implements Factory<GetMasterPassTokenUseCase> {
  private final Provider<RioRepository> rioRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  public GetMasterPassTokenUseCase_Factory(Provider<RioRepository> rioRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.rioRepositoryProvider = rioRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public GetMasterPassTokenUseCase get() {
    // Every call produces a new use case; instances share dependencies only if the providers
    // return the same objects.
    return newInstance(rioRepositoryProvider.get(), stringProvider.get());
  }

  public static GetMasterPassTokenUseCase_Factory create(
      Provider<RioRepository> rioRepositoryProvider, Provider<StringProvider> stringProvider) {
    return new GetMasterPassTokenUseCase_Factory(rioRepositoryProvider, stringProvider);
  }

  // The argument order matches the use case constructor: repository, then string provider.
  public static GetMasterPassTokenUseCase newInstance(RioRepository rioRepository,
      StringProvider stringProvider) {
    return new GetMasterPassTokenUseCase(rioRepository, stringProvider);
  }
}
