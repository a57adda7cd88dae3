/*
 * Builds OrderSummaryViewModel instances from four providers. On every get call it asks each
 * provider for a value and passes the four values to the constructor in order: saved state handle,
 * order use case, persona repository, analytics tracker. create only stores the providers without
 * calling any of them, so nothing is resolved until get runs. newInstance lets a caller supply the
 * four values directly.
 */
package com.calrivik.android.ui.ordersummary;

import androidx.lifecycle.SavedStateHandle;

import com.calrivik.android.common.analytics.AnalyticsTracker;
import com.calrivik.android.domain.repository.PersonaRepository;
import com.calrivik.android.domain.usecase.GetOrderUseCase;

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
    "KotlinInternal"
})
public final class OrderSummaryViewModel_Factory implements Factory<OrderSummaryViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetOrderUseCase> getOrderUseCaseProvider;

  public final Provider<PersonaRepository> personaRepositoryProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public OrderSummaryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.personaRepositoryProvider = personaRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public OrderSummaryViewModel get() {
    // Each call resolves all four providers and returns a new ViewModel; no instance is cached in
    // this factory.
    return newInstance(savedStateHandleProvider.get(), getOrderUseCaseProvider.get(), personaRepositoryProvider.get(), analyticsTrackerProvider.get());
  }

  public static OrderSummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<PersonaRepository> personaRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Returns a new factory on every call; the providers are held here, not called.
    return new OrderSummaryViewModel_Factory(savedStateHandleProvider, getOrderUseCaseProvider, personaRepositoryProvider, analyticsTrackerProvider);
  }

  public static OrderSummaryViewModel newInstance(SavedStateHandle savedStateHandle,
      GetOrderUseCase getOrderUseCase, PersonaRepository personaRepository,
      AnalyticsTracker analyticsTracker) {
    return new OrderSummaryViewModel(savedStateHandle, getOrderUseCase, personaRepository, analyticsTracker);
  }
}
