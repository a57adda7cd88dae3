/*
 * A Dagger Factory for ValidateTransaction3DUseCase. It holds a Provider for a MasterPassProvider
 * and a Provider for a StringProvider. Each get() resolves both and passes them to newInstance,
 * which constructs the use case in that same order.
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
public final class ValidateTransaction3DUseCase_Factory implements Factory<ValidateTransaction3DUseCase> {
  /**
   * The field name matches the dependency type, not its Provider wrapper, so get() on this field
   * returns a MasterPassProvider instance.
   */
  private final Provider<MasterPassProvider> masterPassProvider;

  private final Provider<StringProvider> stringProvider;

  public ValidateTransaction3DUseCase_Factory(
      Provider<MasterPassProvider> masterPassProvider,
      Provider<StringProvider> stringProvider) {
    this.masterPassProvider = masterPassProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * MasterPassProvider is resolved first and StringProvider second on every call, and a new use
   * case is created each time.
   */
  @Override
  public ValidateTransaction3DUseCase get() {
    return newInstance(masterPassProvider.get(), stringProvider.get());
  }

  public static ValidateTransaction3DUseCase_Factory create(
      Provider<MasterPassProvider> masterPassProvider,
      Provider<StringProvider> stringProvider) {
    return new ValidateTransaction3DUseCase_Factory(masterPassProvider, stringProvider);
  }

  /**
   * Builds the use case directly from already resolved dependencies, bypassing both Providers.
   */
  public static ValidateTransaction3DUseCase newInstance(MasterPassProvider masterPassProvider,
      StringProvider stringProvider) {
    return new ValidateTransaction3DUseCase(masterPassProvider, stringProvider);
  }
}
