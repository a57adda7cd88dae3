/*
 * Builds MasterPassBrowserViewModel instances for Dagger from two providers, one for a
 * ValidateTransaction3DUseCase and one for a StringProvider. The constructor or create stores the
 * providers. get resolves both and hands them to newInstance, which always constructs a new view
 * model, so no two get calls share one.
 */
package com.calrivik.android.ui.compose.online.masterpass;

import com.calrivik.android.common.provider.StringProvider;
import com.calrivik.android.domain.usecase.ValidateTransaction3DUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MasterPassBrowserViewModel_Factory implements Factory<MasterPassBrowserViewModel> {
  public final Provider<ValidateTransaction3DUseCase> validateTransaction3DUseCaseProvider;

  public final Provider<StringProvider> stringProvider;

  public MasterPassBrowserViewModel_Factory(
      Provider<ValidateTransaction3DUseCase> validateTransaction3DUseCaseProvider,
      Provider<StringProvider> stringProvider) {
    this.validateTransaction3DUseCaseProvider = validateTransaction3DUseCaseProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public MasterPassBrowserViewModel get() {
    // Both providers are read on every call, the use case first; if either throws, no view model
    // is built.
    return newInstance(validateTransaction3DUseCaseProvider.get(), stringProvider.get());
  }

  public static MasterPassBrowserViewModel_Factory create(
      Provider<ValidateTransaction3DUseCase> validateTransaction3DUseCaseProvider,
      Provider<StringProvider> stringProvider) {
    return new MasterPassBrowserViewModel_Factory(validateTransaction3DUseCaseProvider, stringProvider);
  }

  /**
   * Takes dependencies that are already resolved, and its parameters must stay in the same order
   * as the view model constructor's.
   */
  public static MasterPassBrowserViewModel newInstance(
      ValidateTransaction3DUseCase validateTransaction3DUseCase, StringProvider stringProvider) {
    return new MasterPassBrowserViewModel(validateTransaction3DUseCase, stringProvider);
  }
}
