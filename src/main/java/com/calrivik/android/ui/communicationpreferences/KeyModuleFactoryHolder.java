/*
 * Holds the single shared key-module factory instance that create returns.
 */
package com.calrivik.android.ui.communicationpreferences;

public abstract class KeyModuleFactoryHolder {
    public static final CommunicationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunicationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
}
