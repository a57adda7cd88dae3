/*
 * Assembles PurchaseUseCase objects for Dagger from a MasterPassProvider provider and a
 * StringProvider provider. The constructor and create() only store the two providers. get()
 * resolves both and forwards them to newInstance, which calls the PurchaseUseCase constructor with
 * the MasterPassProvider first.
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
public final class PurchaseUseCase_Factory implements Factory<PurchaseUseCase> {
  /**
   * Both provider fields are final and set once in the constructor, and they are read only in
   * get().
   */
  private final Provider<MasterPassProvider> masterPassProvider;

  private final Provider<StringProvider> stringProvider;

  public PurchaseUseCase_Factory(Provider<MasterPassProvider> masterPassProvider,
      Provider<StringProvider> stringProvider) {
    this.masterPassProvider = masterPassProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PurchaseUseCase get() {
    return newInstance(masterPassProvider.get(), stringProvider.get());
  }

  public static PurchaseUseCase_Factory create(Provider<MasterPassProvider> masterPassProvider,
      Provider<StringProvider> stringProvider) {
    return new PurchaseUseCase_Factory(masterPassProvider, stringProvider);
  }

  public static PurchaseUseCase newInstance(MasterPassProvider masterPassProvider,
      StringProvider stringProvider) {
    return new PurchaseUseCase(masterPassProvider, stringProvider);
  }
}
