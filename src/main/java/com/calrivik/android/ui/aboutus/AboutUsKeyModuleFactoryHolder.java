/*
 * Creates the stateless key-module factory once, at class initialization, so repeated create calls
 * reuse it instead of allocating.
 */
package com.calrivik.android.ui.aboutus;

// Shared instance returned by AboutUsViewModel_HiltModules_KeyModule_ProvideFactory.create().
public abstract class AboutUsKeyModuleFactoryHolder {
    public static final AboutUsViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new AboutUsViewModel_HiltModules_KeyModule_ProvideFactory();
}
