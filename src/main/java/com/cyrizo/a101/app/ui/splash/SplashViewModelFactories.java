/*
 * Holds the one shared instance that the splash key-module factory's create method returns.
 */
package com.cyrizo.a101.app.ui.splash;

public abstract class SplashViewModelFactories {
    public static final SplashViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
}
