/*
 * Builds ReturnSelectProductViewModel from six providers: the SavedStateHandle plus use cases that
 * get the order, get return reasons, upload return request images, get the agreement policy and
 * return products. get takes a current value from each provider and hands all six to newInstance,
 * which calls the view model constructor in that same order. create is a static shortcut to the
 * constructor.
 */
package com.calrivik.android.ui.returnselectproduct;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.usecase.GetOrderReturnReasonsUseCase;
import com.calrivik.android.domain.usecase.GetOrderUseCase;
import com.calrivik.android.domain.usecase.ReturnProductsUseCase;
import com.calrivik.android.domain.usecase.UploadReturnRequestImagesUseCase;
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase;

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
public final class ReturnSelectProductViewModel_Factory implements Factory<ReturnSelectProductViewModel> {
  // Providers are kept instead of values, so each call to get resolves its dependencies at that
  // moment.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetOrderUseCase> getOrderUseCaseProvider;

  public final Provider<GetOrderReturnReasonsUseCase> getOrderReturnReasonsUseCaseProvider;

  public final Provider<UploadReturnRequestImagesUseCase> uploadReturnRequestImagesUseCaseProvider;

  public final Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider;

  public final Provider<ReturnProductsUseCase> returnProductsUseCaseProvider;

  // Only stores the providers; none of them is called until get runs.
  public ReturnSelectProductViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<GetOrderReturnReasonsUseCase> getOrderReturnReasonsUseCaseProvider,
      Provider<UploadReturnRequestImagesUseCase> uploadReturnRequestImagesUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider,
      Provider<ReturnProductsUseCase> returnProductsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.getOrderReturnReasonsUseCaseProvider = getOrderReturnReasonsUseCaseProvider;
    this.uploadReturnRequestImagesUseCaseProvider = uploadReturnRequestImagesUseCaseProvider;
    this.getAgreementPolicyUseCaseProvider = getAgreementPolicyUseCaseProvider;
    this.returnProductsUseCaseProvider = returnProductsUseCaseProvider;
  }

  @Override
  public ReturnSelectProductViewModel get() {
    // Values are passed as SavedStateHandle, GetOrderUseCase, GetOrderReturnReasonsUseCase,
    // UploadReturnRequestImagesUseCase, GetAgreementPolicyUseCase, ReturnProductsUseCase. Each
    // parameter has its own type, so a swapped pair does not compile.
    return newInstance(savedStateHandleProvider.get(), getOrderUseCaseProvider.get(), getOrderReturnReasonsUseCaseProvider.get(), uploadReturnRequestImagesUseCaseProvider.get(), getAgreementPolicyUseCaseProvider.get(), returnProductsUseCaseProvider.get());
  }

  // Static factory with no logic of its own beyond calling the constructor with the same six
  // providers.
  public static ReturnSelectProductViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<GetOrderReturnReasonsUseCase> getOrderReturnReasonsUseCaseProvider,
      Provider<UploadReturnRequestImagesUseCase> uploadReturnRequestImagesUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider,
      Provider<ReturnProductsUseCase> returnProductsUseCaseProvider) {
    return new ReturnSelectProductViewModel_Factory(savedStateHandleProvider, getOrderUseCaseProvider, getOrderReturnReasonsUseCaseProvider, uploadReturnRequestImagesUseCaseProvider, getAgreementPolicyUseCaseProvider, returnProductsUseCaseProvider);
  }

  // Creates the view model straight from ready values, for callers that already hold the
  // dependencies rather than providers.
  public static ReturnSelectProductViewModel newInstance(SavedStateHandle savedStateHandle,
      GetOrderUseCase getOrderUseCase,
      GetOrderReturnReasonsUseCase getOrderReturnReasonsUseCase,
      UploadReturnRequestImagesUseCase uploadReturnRequestImagesUseCase,
      GetAgreementPolicyUseCase getAgreementPolicyUseCase,
      ReturnProductsUseCase returnProductsUseCase) {
    return new ReturnSelectProductViewModel(savedStateHandle, getOrderUseCase, getOrderReturnReasonsUseCase, uploadReturnRequestImagesUseCase, getAgreementPolicyUseCase, returnProductsUseCase);
  }
}
