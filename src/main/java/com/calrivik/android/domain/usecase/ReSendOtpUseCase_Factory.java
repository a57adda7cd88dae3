/*
 * Makes ReSendOtpUseCase objects for Dagger out of providers for MasterPassProvider and
 * StringProvider. Nothing is fetched when the factory is built. Each get() pulls one value from
 * each provider and passes them to newInstance, so every call yields a new use case.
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
public final class ReSendOtpUseCase_Factory implements Factory<ReSendOtpUseCase> {
  private final Provider<MasterPassProvider> masterPassProvider;

  private final Provider<StringProvider> stringProvider;

  public ReSendOtpUseCase_Factory(Provider<MasterPassProvider> masterPassProvider,
      Provider<StringProvider> stringProvider) {
    this.masterPassProvider = masterPassProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ReSendOtpUseCase get() {
    return newInstance(masterPassProvider.get(), stringProvider.get());
  }

  public static ReSendOtpUseCase_Factory create(
      Provider<MasterPassProvider> masterPassProvider, Provider<StringProvider> stringProvider) {
    return new ReSendOtpUseCase_Factory(masterPassProvider, stringProvider);
  }

  /**
   * Parameter order matches the use case constructor, MasterPassProvider first and then
   * StringProvider. Callers who already hold both values can use it without any Provider.
   */
  public static ReSendOtpUseCase newInstance(MasterPassProvider masterPassProvider,
      StringProvider stringProvider) {
    return new ReSendOtpUseCase(masterPassProvider, stringProvider);
  }
}
