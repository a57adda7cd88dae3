package com.calrivik.android.ui.home;

/**
 * Holds the single stateless key factory instance that create() returns.
 */
public abstract class NavigationToComposeViewModelKeyFactoryHolder {
    public static final NavigationToComposeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavigationToComposeViewModel_HiltModules_KeyModule_ProvideFactory();
}
