/*
 * Builds OnlineCouponsScreenViewModel for Dagger from one use-case provider: create() wraps the
 * provider, and each get() pulls a use case from it and passes it to newInstance, which calls the
 * constructor.
 */
package com.calrivik.android.ui.compose.online.basket.coupons;

import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCase;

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
public final class OnlineCouponsScreenViewModel_Factory implements Factory<OnlineCouponsScreenViewModel> {
  // Read on every get() rather than at construction, so the factory can exist before any use case
  // has been built.
  public final Provider<GetCouponsUseCase> getCouponsUseCaseProvider;

  public OnlineCouponsScreenViewModel_Factory(
      Provider<GetCouponsUseCase> getCouponsUseCaseProvider) {
    this.getCouponsUseCaseProvider = getCouponsUseCaseProvider;
  }

  @Override
  public OnlineCouponsScreenViewModel get() {
    return newInstance(getCouponsUseCaseProvider.get());
  }

  public static OnlineCouponsScreenViewModel_Factory create(
      Provider<GetCouponsUseCase> getCouponsUseCaseProvider) {
    return new OnlineCouponsScreenViewModel_Factory(getCouponsUseCaseProvider);
  }

  // Static, so a caller that already holds a use case can build the view model without any
  // provider.
  public static OnlineCouponsScreenViewModel newInstance(GetCouponsUseCase getCouponsUseCase) {
    return new OnlineCouponsScreenViewModel(getCouponsUseCase);
  }
}
