/*
 * Builds OnlineOrderRateViewModel instances for Dagger. Three providers are captured at
 * construction, and get() resolves each of them and passes the results to newInstance(). The
 * static create() and newInstance() let callers build the factory or the ViewModel without an
 * existing instance.
 */
package com.calrivik.android.ui.compose.online.order.rate;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.usecase.superapp.UpdateOnlineOrderRateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnlineOrderRateViewModel_Factory implements Factory<OnlineOrderRateViewModel> {
  /**
   * Source of the saved-state handle; it is read on every get() call and never cached.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the use case handed to the ViewModel as its second constructor argument.
   */
  public final Provider<UpdateOnlineOrderRateUseCase> useCaseProvider;

  /**
   * Supplies the analytics helper, which is passed last.
   */
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public OnlineOrderRateViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateOnlineOrderRateUseCase> useCaseProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public OnlineOrderRateViewModel get() {
    // Each call resolves all three providers afresh and builds a new ViewModel, so two calls
    // return separate instances unless the providers themselves are scoped. The argument order
    // must match newInstance().
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get(), analyticsHelperProvider.get());
  }

  public static OnlineOrderRateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdateOnlineOrderRateUseCase> useCaseProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    // Only wraps the given providers; none is resolved until get() runs.
    return new OnlineOrderRateViewModel_Factory(savedStateHandleProvider, useCaseProvider, analyticsHelperProvider);
  }

  public static OnlineOrderRateViewModel newInstance(SavedStateHandle savedStateHandle,
      UpdateOnlineOrderRateUseCase useCase, FirebaseAnalyticsHelper analyticsHelper) {
    // Argument order is saved state, use case, analytics, which mirrors the ViewModel constructor.
    return new OnlineOrderRateViewModel(savedStateHandle, useCase, analyticsHelper);
  }
}
