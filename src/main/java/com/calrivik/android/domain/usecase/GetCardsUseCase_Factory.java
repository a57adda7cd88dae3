/*
 * Builds GetCardsUseCase instances for Dagger. The factory holds one Provider for
 * MasterPassProvider and one for StringProvider. Each get() call asks both providers for a value
 * and hands them to newInstance, which calls the use case constructor.
 */
package com.calrivik.android.domain.usecase;

import com.calrivik.android.common.provider.MasterPassProvider;
import com.calrivik.android.common.provider.StringProvider;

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
public final class GetCardsUseCase_Factory implements Factory<GetCardsUseCase> {
  private final Provider<MasterPassProvider> masterPassProvider;

  private final Provider<StringProvider> stringProvider;

  public GetCardsUseCase_Factory(Provider<MasterPassProvider> masterPassProvider,
      Provider<StringProvider> stringProvider) {
    this.masterPassProvider = masterPassProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public GetCardsUseCase get() {
    // A new use case is constructed on every call. Whether the two dependencies are shared between
    // calls is decided by the providers, not by this factory.
    return newInstance(masterPassProvider.get(), stringProvider.get());
  }

  public static GetCardsUseCase_Factory create(Provider<MasterPassProvider> masterPassProvider,
      Provider<StringProvider> stringProvider) {
    return new GetCardsUseCase_Factory(masterPassProvider, stringProvider);
  }

  public static GetCardsUseCase newInstance(MasterPassProvider masterPassProvider,
      StringProvider stringProvider) {
    return new GetCardsUseCase(masterPassProvider, stringProvider);
  }
}
