/*
 * Builds BarcodeViewModel instances from a provider of the persona-search-with-cart use case.
 * get() goes through newInstance, and create wraps a provider.
 */
package com.calrivik.android.ui.barcode;

import com.calrivik.android.domain.usecase.GetPersonaSearchWithCartUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BarcodeViewModel_Factory implements Factory<BarcodeViewModel> {
  /**
   * Queried again on every get(), so each ViewModel receives whatever the provider returns at that
   * time.
   */
  public final Provider<GetPersonaSearchWithCartUseCase> getPersonaSearchWithCartUseCaseProvider;

  public BarcodeViewModel_Factory(
      Provider<GetPersonaSearchWithCartUseCase> getPersonaSearchWithCartUseCaseProvider) {
    this.getPersonaSearchWithCartUseCaseProvider = getPersonaSearchWithCartUseCaseProvider;
  }

  @Override
  public BarcodeViewModel get() {
    // Each call constructs a new ViewModel; nothing here caches it.
    return newInstance(getPersonaSearchWithCartUseCaseProvider.get());
  }

  public static BarcodeViewModel_Factory create(
      Provider<GetPersonaSearchWithCartUseCase> getPersonaSearchWithCartUseCaseProvider) {
    return new BarcodeViewModel_Factory(getPersonaSearchWithCartUseCaseProvider);
  }

  /**
   * Constructor path that does not go through a provider; get() calls it.
   */
  public static BarcodeViewModel newInstance(
      GetPersonaSearchWithCartUseCase getPersonaSearchWithCartUseCase) {
    return new BarcodeViewModel(getPersonaSearchWithCartUseCase);
  }
}
