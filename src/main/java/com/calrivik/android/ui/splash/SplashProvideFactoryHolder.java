/*
 * Holds the single static KeyModule factory that
 * SplashViewModel_HiltModules_KeyModule_ProvideFactory.create returns.
 */
package com.calrivik.android.ui.splash;

public abstract class SplashProvideFactoryHolder {
   public static final SplashViewModel_HiltModules_KeyModule_ProvideFactory factory = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
}
