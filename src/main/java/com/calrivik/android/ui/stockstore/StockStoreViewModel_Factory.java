/*
 * Dagger factory that builds a StockStoreViewModel from a list-stores use case and an analytics
 * helper. The instance form holds providers and asks each one for a value on every get, so each
 * call constructs a new view model. newInstance is the static path for when both dependencies are
 * already in hand.
 */
package com.calrivik.android.ui.stockstore;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.usecase.superapp.GetListStoresUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StockStoreViewModel_Factory implements Factory<StockStoreViewModel> {
  public final Provider<GetListStoresUseCase> listStoresUseCaseProvider;

  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public StockStoreViewModel_Factory(Provider<GetListStoresUseCase> listStoresUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    this.listStoresUseCaseProvider = listStoresUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public StockStoreViewModel get() {
    return newInstance(listStoresUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is fetched until get() is called.
   */
  public static StockStoreViewModel_Factory create(
      Provider<GetListStoresUseCase> listStoresUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    return new StockStoreViewModel_Factory(listStoresUseCaseProvider, analyticsHelperProvider);
  }

  public static StockStoreViewModel newInstance(GetListStoresUseCase listStoresUseCase,
      FirebaseAnalyticsHelper analyticsHelper) {
    return new StockStoreViewModel(listStoresUseCase, analyticsHelper);
  }
}
