/*
 * Builds MasterPassBrowserViewModel instances for Dagger, each from a ValidateTransaction3DUseCase
 * taken from the held provider at the moment get is called.
 */
package com.calrivik.android.ui.masterpassbrowser;

import com.calrivik.android.domain.usecase.ValidateTransaction3DUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MasterPassBrowserViewModel_Factory implements Factory<MasterPassBrowserViewModel> {
    public final Provider<ValidateTransaction3DUseCase> validateTransaction3DUseCaseProvider;

    public MasterPassBrowserViewModel_Factory(Provider<ValidateTransaction3DUseCase> provider) {
        this.validateTransaction3DUseCaseProvider = provider;
    }

    @Override
    public MasterPassBrowserViewModel get() {
        // A new view model is made on every call; nothing is cached here.
        return newInstance(this.validateTransaction3DUseCaseProvider.get());
    }

    public static MasterPassBrowserViewModel_Factory create(Provider<ValidateTransaction3DUseCase> provider) {
        return new MasterPassBrowserViewModel_Factory(provider);
    }

    /**
     * Usable directly when a use case is already at hand, bypassing the provider.
     */
    public static MasterPassBrowserViewModel newInstance(ValidateTransaction3DUseCase validateTransaction3DUseCase) {
        return new MasterPassBrowserViewModel(validateTransaction3DUseCase);
    }
}
