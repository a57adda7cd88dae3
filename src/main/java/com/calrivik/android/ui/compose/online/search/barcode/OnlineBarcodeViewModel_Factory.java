/*
 * Builds OnlineBarcodeViewModel instances for Dagger from two stored providers. create wraps the
 * providers in a new factory. Each get() call pulls one BarcodeSearchUseCase and one
 * FirebaseAnalyticsHelper, then hands both to newInstance, which runs the view model constructor.
 * Nothing is cached here, so every get() yields a new view model.
 */
package com.calrivik.android.ui.compose.online.search.barcode;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.domain.usecase.wawlabs.online.BarcodeSearchUseCase;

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
public final class OnlineBarcodeViewModel_Factory implements Factory<OnlineBarcodeViewModel> {
  // Held as providers, not values, so the dependencies are requested when a view model is built
  // rather than when the factory is made.
  public final Provider<BarcodeSearchUseCase> barcodeSearchUseCaseProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public OnlineBarcodeViewModel_Factory(
      Provider<BarcodeSearchUseCase> barcodeSearchUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.barcodeSearchUseCaseProvider = barcodeSearchUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public OnlineBarcodeViewModel get() {
    // The use case is fetched before the analytics helper, matching the constructor's parameter
    // order.
    return newInstance(barcodeSearchUseCaseProvider.get(), firebaseAnalyticsHelperProvider.get());
  }

  public static OnlineBarcodeViewModel_Factory create(
      Provider<BarcodeSearchUseCase> barcodeSearchUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new OnlineBarcodeViewModel_Factory(barcodeSearchUseCaseProvider, firebaseAnalyticsHelperProvider);
  }

  // Builds the view model directly from already resolved arguments, without going through the
  // providers.
  public static OnlineBarcodeViewModel newInstance(BarcodeSearchUseCase barcodeSearchUseCase,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new OnlineBarcodeViewModel(barcodeSearchUseCase, firebaseAnalyticsHelper);
  }
}
