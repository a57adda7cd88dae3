/*
 * Holds a single shared key-module provide factory instance as a static constant for reuse.
 */
package com.calrivik.android.ui.helpandsupport;

public abstract class HelpAndSupportViewModelKeyFactoryHolder {
    public static final HelpAndSupportViewModel_HiltModules_KeyModule_ProvideFactory helpAndSupportViewModelKeyFactory = new HelpAndSupportViewModel_HiltModules_KeyModule_ProvideFactory();
}
