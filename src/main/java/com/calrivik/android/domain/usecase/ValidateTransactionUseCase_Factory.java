/*
 * A Dagger Factory for ValidateTransactionUseCase. It takes the same pair of dependencies as the
 * 3D variant. It stores Providers for a MasterPassProvider and a StringProvider, resolves both on
 * each get(), and passes them to newInstance for a fresh use case.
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
public final class ValidateTransactionUseCase_Factory implements Factory<ValidateTransactionUseCase> {
  /**
   * Despite its name, this holds the Provider wrapper, and only its get() returns the actual
   * MasterPassProvider.
   */
  private final Provider<MasterPassProvider> masterPassProvider;

  private final Provider<StringProvider> stringProvider;

  public ValidateTransactionUseCase_Factory(Provider<MasterPassProvider> masterPassProvider,
      Provider<StringProvider> stringProvider) {
    this.masterPassProvider = masterPassProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Both providers are queried on each call, master pass first then string, so no dependency is
   * held between calls.
   */
  @Override
  public ValidateTransactionUseCase get() {
    return newInstance(masterPassProvider.get(), stringProvider.get());
  }

  public static ValidateTransactionUseCase_Factory create(
      Provider<MasterPassProvider> masterPassProvider,
      Provider<StringProvider> stringProvider) {
    return new ValidateTransactionUseCase_Factory(masterPassProvider, stringProvider);
  }

  /**
   * Passes the two resolved dependencies through to the constructor, in the order the constructor
   * declares them.
   */
  public static ValidateTransactionUseCase newInstance(MasterPassProvider masterPassProvider,
      StringProvider stringProvider) {
    return new ValidateTransactionUseCase(masterPassProvider, stringProvider);
  }
}
