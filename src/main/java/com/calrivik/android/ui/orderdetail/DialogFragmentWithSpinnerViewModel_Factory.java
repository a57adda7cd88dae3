/*
 * A Dagger factory that builds DialogFragmentWithSpinnerViewModel from a SavedStateHandle and a
 * GetOrderReturnReasonsUseCase. Each get() call asks both providers for a value and passes them to
 * newInstance, which calls the constructor directly; create only wraps the providers. No instance
 * is cached, so every get() yields a new view model.
 */
package com.calrivik.android.ui.orderdetail;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.usecase.GetOrderReturnReasonsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogFragmentWithSpinnerViewModel_Factory implements Factory<DialogFragmentWithSpinnerViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetOrderReturnReasonsUseCase> useCaseProvider;

  public DialogFragmentWithSpinnerViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOrderReturnReasonsUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DialogFragmentWithSpinnerViewModel get() {
    // Providers are read at call time, not when the factory is built, so each view model gets
    // whatever the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static DialogFragmentWithSpinnerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOrderReturnReasonsUseCase> useCaseProvider) {
    return new DialogFragmentWithSpinnerViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Constructs the view model from ready values without any providers.
   */
  public static DialogFragmentWithSpinnerViewModel newInstance(SavedStateHandle savedStateHandle,
      GetOrderReturnReasonsUseCase useCase) {
    return new DialogFragmentWithSpinnerViewModel(savedStateHandle, useCase);
  }
}
