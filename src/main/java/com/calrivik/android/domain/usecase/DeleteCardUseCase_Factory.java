/*
 * Creates DeleteCardUseCase objects from a MasterPassProvider and a StringProvider, each reached
 * through a javax.inject Provider held by the factory. Resolution is deferred to get(), which
 * fetches the MasterPassProvider first and the StringProvider second and passes them to
 * newInstance().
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
public final class DeleteCardUseCase_Factory implements Factory<DeleteCardUseCase> {
  /**
   * Though named like the dependency, this field is a Provider that yields a MasterPassProvider;
   * calling get() on it returns the dependency itself.
   */
  private final Provider<MasterPassProvider> masterPassProvider;

  private final Provider<StringProvider> stringProvider;

  public DeleteCardUseCase_Factory(Provider<MasterPassProvider> masterPassProvider,
      Provider<StringProvider> stringProvider) {
    this.masterPassProvider = masterPassProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DeleteCardUseCase get() {
    return newInstance(masterPassProvider.get(), stringProvider.get());
  }

  public static DeleteCardUseCase_Factory create(
      Provider<MasterPassProvider> masterPassProvider,
      Provider<StringProvider> stringProvider) {
    return new DeleteCardUseCase_Factory(masterPassProvider, stringProvider);
  }

  public static DeleteCardUseCase newInstance(MasterPassProvider masterPassProvider,
      StringProvider stringProvider) {
    return new DeleteCardUseCase(masterPassProvider, stringProvider);
  }
}
