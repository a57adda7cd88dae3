/*
 * Supplies the key-set entry for SplashViewModel. create returns the shared instance held in
 * SplashViewModelFactories, and get boxes the constant from KeyModule.provide.
 */
package com.cyrizo.a101.app.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return SplashViewModelFactories.provideFactory;
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        // Always true, since provide returns true.
        return Boolean.valueOf(provide());
    }

    public static boolean provide() {
        return SplashViewModel_HiltModules.KeyModule.provide();
    }
}
