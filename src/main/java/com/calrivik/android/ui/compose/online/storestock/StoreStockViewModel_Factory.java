/*
 * Builds StoreStockViewModel instances for Dagger from three providers: a SavedStateHandle, a
 * GetListStoresUseCase and a FirebaseAnalyticsHelper. create wraps the providers in a new factory.
 * Each get() call pulls one value from each provider and passes them to newInstance, which calls
 * the view model constructor. No instance is kept, so every get() returns a distinct view model.
 */
package com.calrivik.android.ui.compose.online.storestock;

import androidx.lifecycle.SavedStateHandle;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StoreStockViewModel_Factory implements Factory<StoreStockViewModel> {
  // Kept as a provider so each view model gets the handle that is current when it is built, not
  // one fixed when the factory was made.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetListStoresUseCase> getListStoresUseCaseProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public StoreStockViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetListStoresUseCase> getListStoresUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getListStoresUseCaseProvider = getListStoresUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public StoreStockViewModel get() {
    // The providers are read in constructor order: handle, use case, then analytics helper.
    return newInstance(savedStateHandleProvider.get(), getListStoresUseCaseProvider.get(), firebaseAnalyticsHelperProvider.get());
  }

  // Static entry point that does the same as the constructor.
  public static StoreStockViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetListStoresUseCase> getListStoresUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new StoreStockViewModel_Factory(savedStateHandleProvider, getListStoresUseCaseProvider, firebaseAnalyticsHelperProvider);
  }

  // Creates the view model from already resolved arguments, bypassing the providers. The argument
  // order must stay aligned with get().
  public static StoreStockViewModel newInstance(SavedStateHandle savedStateHandle,
      GetListStoresUseCase getListStoresUseCase, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new StoreStockViewModel(savedStateHandle, getListStoresUseCase, firebaseAnalyticsHelper);
  }
}
