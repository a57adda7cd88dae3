/*
 * Holds the single shared instance that
 * BasketViewModel_HiltModules_KeyModule_ProvideFactory.create returns.
 */
package com.calrivik.android.ui.basket;

public abstract class KeyModuleFactoryHolder {

    public static final BasketViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new BasketViewModel_HiltModules_KeyModule_ProvideFactory();
}
