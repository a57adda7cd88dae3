/*
 * Turns a GetPlusQrUseCase provider into PlusInterfaceImpl objects. get() asks the provider for
 * the use case and hands it to newInstance(), which calls the implementation's constructor.
 * create() is a static equivalent of the constructor, so calling it twice yields two distinct
 * factories over one provider.
 */
package com.calrivik.android.ui.compose.a101hadi.impl;

import com.calrivik.android.domain.usecase.plus.GetPlusQrUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() returns a new PlusInterfaceImpl. GetPlusQrUseCase is resolved at that call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusInterfaceImpl_Factory implements Factory<PlusInterfaceImpl> {
  public final Provider<GetPlusQrUseCase> getPlusQrUseCaseProvider;

  public PlusInterfaceImpl_Factory(Provider<GetPlusQrUseCase> getPlusQrUseCaseProvider) {
    this.getPlusQrUseCaseProvider = getPlusQrUseCaseProvider;
  }

  @Override
  public PlusInterfaceImpl get() {
    return newInstance(getPlusQrUseCaseProvider.get());
  }

  public static PlusInterfaceImpl_Factory create(Provider<GetPlusQrUseCase> getPlusQrUseCaseProvider) {
    return new PlusInterfaceImpl_Factory(getPlusQrUseCaseProvider);
  }

  /**
   * A caller that already holds a GetPlusQrUseCase can call this directly and skip the provider
   * entirely.
   */
  public static PlusInterfaceImpl newInstance(GetPlusQrUseCase getPlusQrUseCase) {
    return new PlusInterfaceImpl(getPlusQrUseCase);
  }
}
