/*
 * Builds the order-cancel view model for the dependency graph from four providers: the cancel use
 * case, the order-detail use case, the analytics helper and the saved state handle. get() reads
 * each provider once per call, in constructor order, and passes the values to newInstance, which
 * calls the constructor. create only wraps the providers, so nothing is resolved until get() runs.
 */
package com.calrivik.android.ui.compose.online.order.cancel;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderDetailUseCase;
import com.calrivik.android.domain.usecase.superapp.OnlineOrderCancelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineOrderCancelViewModel_Factory implements Factory<OnlineOrderCancelViewModel> {
  public final Provider<OnlineOrderCancelUseCase> onlineOrderCancelUseCaseProvider;

  public final Provider<GetOnlineOrderDetailUseCase> getOnlineOrderDetailUseCaseProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * The saved state handle is injected through a provider like the other dependencies and is read
   * only inside get().
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public OnlineOrderCancelViewModel_Factory(
      Provider<OnlineOrderCancelUseCase> onlineOrderCancelUseCaseProvider,
      Provider<GetOnlineOrderDetailUseCase> getOnlineOrderDetailUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.onlineOrderCancelUseCaseProvider = onlineOrderCancelUseCaseProvider;
    this.getOnlineOrderDetailUseCaseProvider = getOnlineOrderDetailUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OnlineOrderCancelViewModel get() {
    // Each call pulls a fresh value from every provider, so whether a use case is shared depends
    // on how that provider is scoped, not on this factory.
    return newInstance(onlineOrderCancelUseCaseProvider.get(), getOnlineOrderDetailUseCaseProvider.get(), firebaseAnalyticsHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static OnlineOrderCancelViewModel_Factory create(
      Provider<OnlineOrderCancelUseCase> onlineOrderCancelUseCaseProvider,
      Provider<GetOnlineOrderDetailUseCase> getOnlineOrderDetailUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OnlineOrderCancelViewModel_Factory(onlineOrderCancelUseCaseProvider, getOnlineOrderDetailUseCaseProvider, firebaseAnalyticsHelperProvider, savedStateHandleProvider);
  }

  /**
   * Static entry that builds the view model from ready values, with no providers involved.
   */
  public static OnlineOrderCancelViewModel newInstance(OnlineOrderCancelUseCase onlineOrderCancelUseCase,
      GetOnlineOrderDetailUseCase getOnlineOrderDetailUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, SavedStateHandle savedStateHandle) {
    return new OnlineOrderCancelViewModel(onlineOrderCancelUseCase, getOnlineOrderDetailUseCase, firebaseAnalyticsHelper, savedStateHandle);
  }
}
