/*
 * Builds DirectPurchaseUseCase objects from a MasterPassProvider and a StringProvider supplied
 * through two providers held by the factory. The static newInstance() does the construction, and
 * get() reuses it after resolving both providers, so graph-built and hand-built instances go
 * through the same constructor call.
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
public final class DirectPurchaseUseCase_Factory implements Factory<DirectPurchaseUseCase> {
  /**
   * Holds a Provider wrapping the MasterPassProvider; the dependency itself is obtained only by
   * calling get() on it.
   */
  private final Provider<MasterPassProvider> masterPassProvider;

  private final Provider<StringProvider> stringProvider;

  public DirectPurchaseUseCase_Factory(Provider<MasterPassProvider> masterPassProvider,
      Provider<StringProvider> stringProvider) {
    this.masterPassProvider = masterPassProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DirectPurchaseUseCase get() {
    // Arguments resolve in order, MasterPassProvider first.
    return newInstance(masterPassProvider.get(), stringProvider.get());
  }

  public static DirectPurchaseUseCase_Factory create(
      Provider<MasterPassProvider> masterPassProvider,
      Provider<StringProvider> stringProvider) {
    return new DirectPurchaseUseCase_Factory(masterPassProvider, stringProvider);
  }

  public static DirectPurchaseUseCase newInstance(MasterPassProvider masterPassProvider,
      StringProvider stringProvider) {
    return new DirectPurchaseUseCase(masterPassProvider, stringProvider);
  }
}
