/*
 * Creates OrderTrackingViewModel instances for Dagger. The factory keeps one provider per
 * constructor dependency. On each get it pulls a saved state handle, the courier note use case and
 * the order subscription use case, and passes them in that order to the constructor through
 * newInstance. create only wraps the providers, so no dependency is resolved until get runs.
 */
package com.calrivik.android.ui.ordertracking;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.usecase.AddCourierNoteUseCase;
import com.calrivik.android.domain.usecase.SubscribeOrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderTrackingViewModel_Factory implements Factory<OrderTrackingViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AddCourierNoteUseCase> addCourierNoteUseCaseProvider;

  public final Provider<SubscribeOrderUseCase> subscribeOrderUseCaseProvider;

  public OrderTrackingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddCourierNoteUseCase> addCourierNoteUseCaseProvider,
      Provider<SubscribeOrderUseCase> subscribeOrderUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addCourierNoteUseCaseProvider = addCourierNoteUseCaseProvider;
    this.subscribeOrderUseCaseProvider = subscribeOrderUseCaseProvider;
  }

  // The factory does no caching, so each call resolves the three providers again and builds a new
  // view model.
  @Override
  public OrderTrackingViewModel get() {
    return newInstance(savedStateHandleProvider.get(), addCourierNoteUseCaseProvider.get(), subscribeOrderUseCaseProvider.get());
  }

  // Stores the providers without calling any of them.
  public static OrderTrackingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddCourierNoteUseCase> addCourierNoteUseCaseProvider,
      Provider<SubscribeOrderUseCase> subscribeOrderUseCaseProvider) {
    return new OrderTrackingViewModel_Factory(savedStateHandleProvider, addCourierNoteUseCaseProvider, subscribeOrderUseCaseProvider);
  }

  // Builds the view model from dependencies that are already resolved, without touching the
  // providers.
  public static OrderTrackingViewModel newInstance(SavedStateHandle savedStateHandle,
      AddCourierNoteUseCase addCourierNoteUseCase, SubscribeOrderUseCase subscribeOrderUseCase) {
    return new OrderTrackingViewModel(savedStateHandle, addCourierNoteUseCase, subscribeOrderUseCase);
  }
}
