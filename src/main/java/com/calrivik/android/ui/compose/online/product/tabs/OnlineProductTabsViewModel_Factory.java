/*
 * Builds OnlineProductTabsViewModel instances for Dagger from four providers: saved state, the
 * product-detail use case, the installment use case and a Context. The constructor and create
 * store the providers. Each get call resolves all four afresh and passes them to newInstance,
 * which calls the view model constructor.
 */
package com.calrivik.android.ui.compose.online.product.tabs;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.domain.usecase.ItemGetInstallmentUseCase;
import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that ApplicationContext qualifies a dependency of this binding.
 * Context is the only parameter type it can sensibly apply to, so the component supplies the
 * context bound under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OnlineProductTabsViewModel_Factory implements Factory<OnlineProductTabsViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetOnlineProductDetailUseCase> getOnlineProductDetailUseCaseProvider;

  public final Provider<ItemGetInstallmentUseCase> itemGetInstallmentUseCaseProvider;

  public final Provider<Context> contextProvider;

  public OnlineProductTabsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOnlineProductDetailUseCase> getOnlineProductDetailUseCaseProvider,
      Provider<ItemGetInstallmentUseCase> itemGetInstallmentUseCaseProvider,
      Provider<Context> contextProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getOnlineProductDetailUseCaseProvider = getOnlineProductDetailUseCaseProvider;
    this.itemGetInstallmentUseCaseProvider = itemGetInstallmentUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OnlineProductTabsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getOnlineProductDetailUseCaseProvider.get(), itemGetInstallmentUseCaseProvider.get(), contextProvider.get());
  }

  public static OnlineProductTabsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOnlineProductDetailUseCase> getOnlineProductDetailUseCaseProvider,
      Provider<ItemGetInstallmentUseCase> itemGetInstallmentUseCaseProvider,
      Provider<Context> contextProvider) {
    return new OnlineProductTabsViewModel_Factory(savedStateHandleProvider, getOnlineProductDetailUseCaseProvider, itemGetInstallmentUseCaseProvider, contextProvider);
  }

  /**
   * Builds the view model from ready dependencies without providers. get delegates here, so the
   * constructor call exists in one place and must track the view model constructor's parameters.
   */
  public static OnlineProductTabsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetOnlineProductDetailUseCase getOnlineProductDetailUseCase,
      ItemGetInstallmentUseCase itemGetInstallmentUseCase, Context context) {
    return new OnlineProductTabsViewModel(savedStateHandle, getOnlineProductDetailUseCase, itemGetInstallmentUseCase, context);
  }
}
