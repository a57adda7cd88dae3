/*
 * Builds OnlinePreviousOrdersViewModel instances from one use-case provider. get() pulls the use
 * case from the provider and passes it to newInstance(), which calls the constructor.
 */
package com.calrivik.android.ui.compose.online.order.previous;

import com.calrivik.android.domain.usecase.superapp.GetPreviousOnlineOrdersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlinePreviousOrdersViewModel_Factory implements Factory<OnlinePreviousOrdersViewModel> {
  public final Provider<GetPreviousOnlineOrdersUseCase> useCaseProvider;

  public OnlinePreviousOrdersViewModel_Factory(
      Provider<GetPreviousOnlineOrdersUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OnlinePreviousOrdersViewModel get() {
    // The provider is read on each call, and every call yields a new ViewModel object.
    return newInstance(useCaseProvider.get());
  }

  public static OnlinePreviousOrdersViewModel_Factory create(
      Provider<GetPreviousOnlineOrdersUseCase> useCaseProvider) {
    return new OnlinePreviousOrdersViewModel_Factory(useCaseProvider);
  }

  /**
   * Lets callers that already hold the use case construct the ViewModel without going through a
   * provider.
   */
  public static OnlinePreviousOrdersViewModel newInstance(GetPreviousOnlineOrdersUseCase useCase) {
    return new OnlinePreviousOrdersViewModel(useCase);
  }
}
