/*
 * Builds the order-detail view model for the dependency graph from six providers. They supply the
 * saved state handle, the analytics helper, and the use cases for order detail, invoice URLs,
 * sales agreement and return id. The constructor and create only store the providers, and nothing
 * is resolved until get(). get() reads each provider once and passes the values to newInstance,
 * which calls the view model constructor in the same order.
 */
package com.calrivik.android.ui.compose.online.order.detail;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.usecase.GetSalesAgreementUseCase;
import com.calrivik.android.domain.usecase.superapp.GetOnlineInvoiceUrlsUseCase;
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderDetailUseCase;
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderReturnIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineOrderDetailViewModel_Factory implements Factory<OnlineOrderDetailViewModel> {
  /**
   * Fields follow the view model's constructor parameter order, starting with the saved state
   * handle.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetOnlineOrderDetailUseCase> getOnlineOrderDetailUseCaseProvider;

  public final Provider<GetOnlineInvoiceUrlsUseCase> getOnlineInvoiceUrlsUseCaseProvider;

  public final Provider<GetSalesAgreementUseCase> getSalesAgreementUseCaseProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * The return-id use case is the last provider, and so the last argument to both newInstance and
   * the constructor.
   */
  public final Provider<GetOnlineOrderReturnIdUseCase> getOnlineOrderReturnIdUseCaseProvider;

  public OnlineOrderDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOnlineOrderDetailUseCase> getOnlineOrderDetailUseCaseProvider,
      Provider<GetOnlineInvoiceUrlsUseCase> getOnlineInvoiceUrlsUseCaseProvider,
      Provider<GetSalesAgreementUseCase> getSalesAgreementUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<GetOnlineOrderReturnIdUseCase> getOnlineOrderReturnIdUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getOnlineOrderDetailUseCaseProvider = getOnlineOrderDetailUseCaseProvider;
    this.getOnlineInvoiceUrlsUseCaseProvider = getOnlineInvoiceUrlsUseCaseProvider;
    this.getSalesAgreementUseCaseProvider = getSalesAgreementUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.getOnlineOrderReturnIdUseCaseProvider = getOnlineOrderReturnIdUseCaseProvider;
  }

  @Override
  public OnlineOrderDetailViewModel get() {
    // Every get() call reads all six providers again, so each view model gets whatever each
    // provider returns at that moment; whether use cases are shared depends on their scopes, not
    // on this class.
    return newInstance(savedStateHandleProvider.get(), getOnlineOrderDetailUseCaseProvider.get(), getOnlineInvoiceUrlsUseCaseProvider.get(), getSalesAgreementUseCaseProvider.get(), firebaseAnalyticsHelperProvider.get(), getOnlineOrderReturnIdUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call and resolves no provider; the argument order matches the
   * constructor's.
   */
  public static OnlineOrderDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOnlineOrderDetailUseCase> getOnlineOrderDetailUseCaseProvider,
      Provider<GetOnlineInvoiceUrlsUseCase> getOnlineInvoiceUrlsUseCaseProvider,
      Provider<GetSalesAgreementUseCase> getSalesAgreementUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<GetOnlineOrderReturnIdUseCase> getOnlineOrderReturnIdUseCaseProvider) {
    return new OnlineOrderDetailViewModel_Factory(savedStateHandleProvider, getOnlineOrderDetailUseCaseProvider, getOnlineInvoiceUrlsUseCaseProvider, getSalesAgreementUseCaseProvider, firebaseAnalyticsHelperProvider, getOnlineOrderReturnIdUseCaseProvider);
  }

  /**
   * Static path that builds the view model from already resolved values, passing all six straight
   * to the constructor with no checks.
   */
  public static OnlineOrderDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetOnlineOrderDetailUseCase getOnlineOrderDetailUseCase,
      GetOnlineInvoiceUrlsUseCase getOnlineInvoiceUrlsUseCase,
      GetSalesAgreementUseCase getSalesAgreementUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      GetOnlineOrderReturnIdUseCase getOnlineOrderReturnIdUseCase) {
    return new OnlineOrderDetailViewModel(savedStateHandle, getOnlineOrderDetailUseCase, getOnlineInvoiceUrlsUseCase, getSalesAgreementUseCase, firebaseAnalyticsHelper, getOnlineOrderReturnIdUseCase);
  }
}
