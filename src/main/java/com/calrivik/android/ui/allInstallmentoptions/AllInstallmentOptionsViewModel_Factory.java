/*
 * Builds AllInstallmentOptionsViewModel from a SavedStateHandle provider: create wraps the
 * provider, get pulls a handle from it on each call, and newInstance passes that handle to the
 * view model's constructor.
 */
package com.calrivik.android.ui.allInstallmentoptions;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllInstallmentOptionsViewModel_Factory implements Factory<AllInstallmentOptionsViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AllInstallmentOptionsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AllInstallmentOptionsViewModel get() {
    // Nothing here caches the result, so each call yields a new view model with a freshly
    // requested handle.
    return newInstance(savedStateHandleProvider.get());
  }

  public static AllInstallmentOptionsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AllInstallmentOptionsViewModel_Factory(savedStateHandleProvider);
  }

  public static AllInstallmentOptionsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AllInstallmentOptionsViewModel(savedStateHandle);
  }
}
