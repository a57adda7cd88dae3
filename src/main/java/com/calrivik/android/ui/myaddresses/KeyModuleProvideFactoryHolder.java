/*
 * Holds the single shared factory instance that the key-module factory's create method returns.
 */
package com.calrivik.android.ui.myaddresses;

public abstract class KeyModuleProvideFactoryHolder {
    public static final MyAddressesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAddressesViewModel_HiltModules_KeyModule_ProvideFactory();
}
