/*
 * Builds OrderDetailViewModel from six providers: the get-order, cancel-order, invoice-url,
 * sales-agreement and agreement-policy use cases, plus the SavedStateHandle. get asks every
 * provider for a value on each call and passes the values to newInstance in constructor order, so
 * each call yields a new view model. create and the constructor only store the providers; nothing
 * is resolved until get runs.
 */
package com.calrivik.android.ui.orderdetail;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.usecase.CancelOrderUseCase;
import com.calrivik.android.domain.usecase.GetInvoiceUrlUseCase;
import com.calrivik.android.domain.usecase.GetOrderUseCase;
import com.calrivik.android.domain.usecase.GetSalesAgreementUseCase;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  public final Provider<GetOrderUseCase> getOrderUseCaseProvider;

  public final Provider<CancelOrderUseCase> cancelOrderUseCaseProvider;

  public final Provider<GetInvoiceUrlUseCase> getInvoiceUrlUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetSalesAgreementUseCase> getSalesAgreementUseCaseProvider;

  public final Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider;

  public OrderDetailViewModel_Factory(Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider,
      Provider<GetInvoiceUrlUseCase> getInvoiceUrlUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSalesAgreementUseCase> getSalesAgreementUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider) {
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
    this.getInvoiceUrlUseCaseProvider = getInvoiceUrlUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSalesAgreementUseCaseProvider = getSalesAgreementUseCaseProvider;
    this.getAgreementPolicyUseCaseProvider = getAgreementPolicyUseCaseProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // Argument order must match the OrderDetailViewModel constructor, with SavedStateHandle
    // fourth, between the invoice-url and sales-agreement use cases.
    return newInstance(getOrderUseCaseProvider.get(), cancelOrderUseCaseProvider.get(), getInvoiceUrlUseCaseProvider.get(), savedStateHandleProvider.get(), getSalesAgreementUseCaseProvider.get(), getAgreementPolicyUseCaseProvider.get());
  }

  public static OrderDetailViewModel_Factory create(
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider,
      Provider<GetInvoiceUrlUseCase> getInvoiceUrlUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSalesAgreementUseCase> getSalesAgreementUseCaseProvider,
      Provider<GetAgreementPolicyUseCase> getAgreementPolicyUseCaseProvider) {
    return new OrderDetailViewModel_Factory(getOrderUseCaseProvider, cancelOrderUseCaseProvider, getInvoiceUrlUseCaseProvider, savedStateHandleProvider, getSalesAgreementUseCaseProvider, getAgreementPolicyUseCaseProvider);
  }

  // Static so that callers already holding resolved dependencies can construct the view model
  // without any providers.
  public static OrderDetailViewModel newInstance(GetOrderUseCase getOrderUseCase,
      CancelOrderUseCase cancelOrderUseCase, GetInvoiceUrlUseCase getInvoiceUrlUseCase,
      SavedStateHandle savedStateHandle, GetSalesAgreementUseCase getSalesAgreementUseCase,
      GetAgreementPolicyUseCase getAgreementPolicyUseCase) {
    return new OrderDetailViewModel(getOrderUseCase, cancelOrderUseCase, getInvoiceUrlUseCase, savedStateHandle, getSalesAgreementUseCase, getAgreementPolicyUseCase);
  }
}
