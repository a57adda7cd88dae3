/*
 * Builds OrderSummaryViewModel instances from five providers: saved state, the online order use
 * case, the persona repository, the Firebase analytics helper and the analytics tracker. create
 * stores the providers in a new factory. get resolves each provider once per call and passes the
 * results to newInstance, which invokes the constructor with the same argument order.
 */
package com.calrivik.android.ui.compose.online.order.summary;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.common.analytics.AnalyticsTracker;
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.usecase.GetOnlineOrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderSummaryViewModel_Factory implements Factory<OrderSummaryViewModel> {
  /**
   * Providers are held instead of instances, so each dependency is looked up only when get runs,
   * not when the factory is built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetOnlineOrderUseCase> getOnlineOrderUseCaseProvider;

  public final Provider<PersonaRepository> personaRepositoryProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public OrderSummaryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOnlineOrderUseCase> getOnlineOrderUseCaseProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getOnlineOrderUseCaseProvider = getOnlineOrderUseCaseProvider;
    this.personaRepositoryProvider = personaRepositoryProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public OrderSummaryViewModel get() {
    // Java evaluates these arguments left to right, matching the constructor's parameter order. If
    // a provider throws, the build stops before any later provider is asked. Every call yields a
    // fresh view model; no result is kept.
    return newInstance(savedStateHandleProvider.get(), getOnlineOrderUseCaseProvider.get(), personaRepositoryProvider.get(), firebaseAnalyticsHelperProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Static entry point that takes the five providers in the same order as the constructor. Passing
   * them in a different order would not compile, because each provider has a distinct type.
   */
  public static OrderSummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOnlineOrderUseCase> getOnlineOrderUseCaseProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new OrderSummaryViewModel_Factory(savedStateHandleProvider, getOnlineOrderUseCaseProvider, personaRepositoryProvider, firebaseAnalyticsHelperProvider, analyticsTrackerProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller holding its own instances can build the view
   * model without providers.
   */
  public static OrderSummaryViewModel newInstance(SavedStateHandle savedStateHandle,
      GetOnlineOrderUseCase getOnlineOrderUseCase, PersonaRepository personaRepository,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper, AnalyticsTracker analyticsTracker) {
    return new OrderSummaryViewModel(savedStateHandle, getOnlineOrderUseCase, personaRepository, firebaseAnalyticsHelper, analyticsTracker);
  }
}
