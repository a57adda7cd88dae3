/*
 * Builds ReturnDeliveryInfoViewModel for Hilt's graph from two use cases and a SavedStateHandle.
 * The create method wraps the three providers. get pulls one value from each, in constructor
 * order, and hands them to newInstance, which calls the constructor. Each get call therefore
 * yields a new view model.
 */
package com.calrivik.android.ui.returndeliveryinfo;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.usecase.AvailableReturnSlotsUseCase;
import com.calrivik.android.domain.usecase.ReturnProductsUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReturnDeliveryInfoViewModel_Factory implements Factory<ReturnDeliveryInfoViewModel> {
  // Providers are stored rather than their values, so each get call asks them again.
  public final Provider<AvailableReturnSlotsUseCase> availableReturnSlotsUseCaseProvider;

  public final Provider<ReturnProductsUseCase> returnProductsUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReturnDeliveryInfoViewModel_Factory(
      Provider<AvailableReturnSlotsUseCase> availableReturnSlotsUseCaseProvider,
      Provider<ReturnProductsUseCase> returnProductsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.availableReturnSlotsUseCaseProvider = availableReturnSlotsUseCaseProvider;
    this.returnProductsUseCaseProvider = returnProductsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReturnDeliveryInfoViewModel get() {
    // Values are passed in the constructor's order (slots use case, return use case, saved state),
    // and this order must follow any change to the constructor.
    return newInstance(availableReturnSlotsUseCaseProvider.get(), returnProductsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ReturnDeliveryInfoViewModel_Factory create(
      Provider<AvailableReturnSlotsUseCase> availableReturnSlotsUseCaseProvider,
      Provider<ReturnProductsUseCase> returnProductsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReturnDeliveryInfoViewModel_Factory(availableReturnSlotsUseCaseProvider, returnProductsUseCaseProvider, savedStateHandleProvider);
  }

  // Static, so the view model can be built from ready values without any provider.
  public static ReturnDeliveryInfoViewModel newInstance(
      AvailableReturnSlotsUseCase availableReturnSlotsUseCase,
      ReturnProductsUseCase returnProductsUseCase, SavedStateHandle savedStateHandle) {
    return new ReturnDeliveryInfoViewModel(availableReturnSlotsUseCase, returnProductsUseCase, savedStateHandle);
  }
}
