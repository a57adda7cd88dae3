/*
 * Delivers RegisterAndPurchaseUseCase instances for Dagger, built from a MasterPassProvider and a
 * StringProvider that come from two stored providers. Construction is deferred: the constructor or
 * create() keeps the providers, and only get() resolves them and calls newInstance.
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
public final class RegisterAndPurchaseUseCase_Factory implements Factory<RegisterAndPurchaseUseCase> {
  private final Provider<MasterPassProvider> masterPassProvider;

  private final Provider<StringProvider> stringProvider;

  public RegisterAndPurchaseUseCase_Factory(Provider<MasterPassProvider> masterPassProvider,
      Provider<StringProvider> stringProvider) {
    this.masterPassProvider = masterPassProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RegisterAndPurchaseUseCase get() {
    // Both values are fetched fresh on each call, MasterPassProvider before StringProvider by
    // left-to-right argument evaluation, and a new use case wraps them.
    return newInstance(masterPassProvider.get(), stringProvider.get());
  }

  public static RegisterAndPurchaseUseCase_Factory create(
      Provider<MasterPassProvider> masterPassProvider, Provider<StringProvider> stringProvider) {
    return new RegisterAndPurchaseUseCase_Factory(masterPassProvider, stringProvider);
  }

  public static RegisterAndPurchaseUseCase newInstance(MasterPassProvider masterPassProvider,
      StringProvider stringProvider) {
    return new RegisterAndPurchaseUseCase(masterPassProvider, stringProvider);
  }
}
