/*
 * Holds the one shared KeyModule provide factory that its create method returns.
 */
package com.calrivik.android.ui.compose.online.basket;

public abstract class KeyModuleFactoryHolder {
    public static final OnlineBasketViewModel_HiltModules_KeyModule_ProvideFactory factory = new OnlineBasketViewModel_HiltModules_KeyModule_ProvideFactory();
}
