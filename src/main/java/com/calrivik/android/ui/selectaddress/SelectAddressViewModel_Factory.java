/*
 * Creates SelectAddressViewModel instances for Dagger. Each get() pulls a GetAddressesUseCase from
 * the stored provider and passes it to the constructor.
 */
package com.calrivik.android.ui.selectaddress;

import com.calrivik.android.domain.usecase.getaddresses.GetAddressesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectAddressViewModel_Factory implements Factory<SelectAddressViewModel> {
  public final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  public SelectAddressViewModel_Factory(
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider) {
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
  }

  @Override
  public SelectAddressViewModel get() {
    // Each call builds a new view model and asks the provider again for the use case.
    return newInstance(getAddressesUseCaseProvider.get());
  }

  public static SelectAddressViewModel_Factory create(
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider) {
    return new SelectAddressViewModel_Factory(getAddressesUseCaseProvider);
  }

  public static SelectAddressViewModel newInstance(GetAddressesUseCase getAddressesUseCase) {
    // Callers that already hold a use case can construct the view model here without a provider.
    return new SelectAddressViewModel(getAddressesUseCase);
  }
}
