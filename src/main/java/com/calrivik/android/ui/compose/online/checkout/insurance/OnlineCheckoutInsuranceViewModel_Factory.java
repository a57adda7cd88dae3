/*
 * Builds OnlineCheckoutInsuranceViewModel for Dagger. The component passes two providers to
 * create(). Each get() pulls a value from each provider and hands both to newInstance, which calls
 * the constructor. The factory keeps only the providers, holds no view model itself, and can be
 * asked for instances repeatedly.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.usecase.superapp.UpsertIdentityInfoForInsuranceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineCheckoutInsuranceViewModel_Factory implements Factory<OnlineCheckoutInsuranceViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<UpsertIdentityInfoForInsuranceUseCase> upsertIdentityInfoUseCaseProvider;

  public OnlineCheckoutInsuranceViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpsertIdentityInfoForInsuranceUseCase> upsertIdentityInfoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.upsertIdentityInfoUseCaseProvider = upsertIdentityInfoUseCaseProvider;
  }

  @Override
  public OnlineCheckoutInsuranceViewModel get() {
    // Providers are read in constructor-parameter order. Whether each call yields a new or a
    // shared dependency is decided by the provider, not here.
    return newInstance(savedStateHandleProvider.get(), upsertIdentityInfoUseCaseProvider.get());
  }

  public static OnlineCheckoutInsuranceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpsertIdentityInfoForInsuranceUseCase> upsertIdentityInfoUseCaseProvider) {
    return new OnlineCheckoutInsuranceViewModel_Factory(savedStateHandleProvider, upsertIdentityInfoUseCaseProvider);
  }

  /**
   * get() calls this, and callers that already hold both dependencies can call it directly without
   * going through the providers.
   */
  public static OnlineCheckoutInsuranceViewModel newInstance(SavedStateHandle savedStateHandle,
      UpsertIdentityInfoForInsuranceUseCase upsertIdentityInfoUseCase) {
    return new OnlineCheckoutInsuranceViewModel(savedStateHandle, upsertIdentityInfoUseCase);
  }
}
