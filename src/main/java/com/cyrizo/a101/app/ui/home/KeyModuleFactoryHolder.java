/*
 * Holds the single shared factory instance that the ProvideFactory's create() returns.
 */
package com.cyrizo.a101.app.ui.home;

public abstract class KeyModuleFactoryHolder {
    public static final HomeViewModel_HiltModules_KeyModule_ProvideFactory keyModuleProvideFactory = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
}
