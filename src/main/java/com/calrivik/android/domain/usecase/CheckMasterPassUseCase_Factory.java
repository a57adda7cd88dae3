/*
 * Builds CheckMasterPassUseCase for Dagger from two dependencies, a MasterPassProvider and a
 * StringProvider. Each dependency comes from its own stored provider. Both providers are queried
 * only inside get, and their values go to the constructor in that same order.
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
public final class CheckMasterPassUseCase_Factory implements Factory<CheckMasterPassUseCase> {
  /**
   * This Dagger provider yields MasterPassProvider instances.
   */
  private final Provider<MasterPassProvider> masterPassProvider;

  private final Provider<StringProvider> stringProvider;

  public CheckMasterPassUseCase_Factory(Provider<MasterPassProvider> masterPassProvider,
      Provider<StringProvider> stringProvider) {
    this.masterPassProvider = masterPassProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CheckMasterPassUseCase get() {
    // Each provider is resolved once per call, master-pass first and then strings, and a new use
    // case is built from the two results.
    return newInstance(masterPassProvider.get(), stringProvider.get());
  }

  /**
   * Keeps both providers unresolved; the parameter order must match the constructor fields, since
   * the types differ but both are Providers.
   */
  public static CheckMasterPassUseCase_Factory create(
      Provider<MasterPassProvider> masterPassProvider, Provider<StringProvider> stringProvider) {
    return new CheckMasterPassUseCase_Factory(masterPassProvider, stringProvider);
  }

  /**
   * Builds the use case directly from ready dependencies, skipping both providers; the arguments
   * pass through in constructor order.
   */
  public static CheckMasterPassUseCase newInstance(MasterPassProvider masterPassProvider,
      StringProvider stringProvider) {
    return new CheckMasterPassUseCase(masterPassProvider, stringProvider);
  }
}
