/*
 * Holds the single shared key-module factory instance that the factory's create method returns.
 */
package com.calrivik.android.ui.masterpassbrowser;

public abstract class KeyModuleProvideFactoryHolder {
    public static final MasterPassBrowserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MasterPassBrowserViewModel_HiltModules_KeyModule_ProvideFactory();
}
