/*
 * Builds OnlineMyOrdersListViewModel instances for dependency injection from three providers kept
 * as fields. create() wraps the providers in a factory. Each get() call pulls one object from each
 * provider and passes them to newInstance(), which calls the ViewModel constructor directly.
 */
package com.calrivik.android.ui.compose.online.order.list;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.usecase.superapp.GetOnlineListOrdersUseCase;
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrdersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineMyOrdersListViewModel_Factory implements Factory<OnlineMyOrdersListViewModel> {
  /**
   * Source of the orders use case; it is read on every get() and never cached here.
   */
  public final Provider<GetOnlineOrdersUseCase> orderUseCaseProvider;

  public final Provider<GetOnlineListOrdersUseCase> listOrdersUseCaseProvider;

  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public OnlineMyOrdersListViewModel_Factory(
      Provider<GetOnlineOrdersUseCase> orderUseCaseProvider,
      Provider<GetOnlineListOrdersUseCase> listOrdersUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.listOrdersUseCaseProvider = listOrdersUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public OnlineMyOrdersListViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order, and each call yields a new ViewModel object.
    return newInstance(orderUseCaseProvider.get(), listOrdersUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  public static OnlineMyOrdersListViewModel_Factory create(
      Provider<GetOnlineOrdersUseCase> orderUseCaseProvider,
      Provider<GetOnlineListOrdersUseCase> listOrdersUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    return new OnlineMyOrdersListViewModel_Factory(orderUseCaseProvider, listOrdersUseCaseProvider, analyticsHelperProvider);
  }

  /**
   * Static path that bypasses the providers, so callers already holding the three dependencies can
   * build the ViewModel directly.
   */
  public static OnlineMyOrdersListViewModel newInstance(GetOnlineOrdersUseCase orderUseCase,
      GetOnlineListOrdersUseCase listOrdersUseCase, FirebaseAnalyticsHelper analyticsHelper) {
    return new OnlineMyOrdersListViewModel(orderUseCase, listOrdersUseCase, analyticsHelper);
  }
}
