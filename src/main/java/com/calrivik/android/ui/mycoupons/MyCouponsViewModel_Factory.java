/*
 * Builds MyCouponsViewModel instances for Dagger from two providers, a SavedStateHandle and a
 * coupons use case. get pulls a value from each provider on every call and passes both to
 * newInstance, so each call yields a new view model. create and the constructor only store the
 * providers.
 */
package com.calrivik.android.ui.mycoupons;

import androidx.lifecycle.SavedStateHandle;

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
    "rawtypes"
})
public final class MyCouponsViewModel_Factory implements Factory<MyCouponsViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetCouponsUseCase> getCouponsUseCaseProvider;

  public MyCouponsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCouponsUseCase> getCouponsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCouponsUseCaseProvider = getCouponsUseCaseProvider;
  }

  @Override
  public MyCouponsViewModel get() {
    // Argument order follows the view model constructor, with the handle first and the use case
    // second.
    return newInstance(savedStateHandleProvider.get(), getCouponsUseCaseProvider.get());
  }

  public static MyCouponsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCouponsUseCase> getCouponsUseCaseProvider) {
    return new MyCouponsViewModel_Factory(savedStateHandleProvider, getCouponsUseCaseProvider);
  }

  public static MyCouponsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCouponsUseCase getCouponsUseCase) {
    return new MyCouponsViewModel(savedStateHandle, getCouponsUseCase);
  }
}
