package com.calrivik.android.ui.home;

/**
 * Holds the single stateless key factory instance that create() returns.
 */
public abstract class HomeViewModelFactoryHolder {
    public static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
}
