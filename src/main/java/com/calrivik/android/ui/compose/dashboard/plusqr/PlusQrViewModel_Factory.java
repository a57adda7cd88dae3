/*
 * Builds PlusQrViewModel instances from a single GetPlusQrUseCase provider. create() wraps the
 * provider, and get() resolves it and calls newInstance(), the one place that invokes the
 * constructor.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr;

import com.calrivik.android.domain.usecase.plus.GetPlusQrUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusQrViewModel_Factory implements Factory<PlusQrViewModel> {
  public final Provider<GetPlusQrUseCase> getPlusQrUseCaseProvider;

  public PlusQrViewModel_Factory(Provider<GetPlusQrUseCase> getPlusQrUseCaseProvider) {
    this.getPlusQrUseCaseProvider = getPlusQrUseCaseProvider;
  }

  @Override
  public PlusQrViewModel get() {
    // The provider is consulted on every call and a fresh ViewModel is built each time, so this
    // factory keeps no instance.
    return newInstance(getPlusQrUseCaseProvider.get());
  }

  public static PlusQrViewModel_Factory create(
      Provider<GetPlusQrUseCase> getPlusQrUseCaseProvider) {
    return new PlusQrViewModel_Factory(getPlusQrUseCaseProvider);
  }

  public static PlusQrViewModel newInstance(GetPlusQrUseCase getPlusQrUseCase) {
    return new PlusQrViewModel(getPlusQrUseCase);
  }
}
