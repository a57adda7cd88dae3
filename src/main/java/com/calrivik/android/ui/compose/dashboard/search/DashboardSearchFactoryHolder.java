/*
 * Keeps one shared search key-module factory instance, which that factory's create() hands back on
 * every call.
 */
package com.calrivik.android.ui.compose.dashboard.search;

/**
 * Factory holder for [DashboardSearchViewModel].
 */
public abstract class DashboardSearchFactoryHolder {
    public static final DashboardSearchViewModel_HiltModules_KeyModule_ProvideFactory keyModuleFactory =
            new DashboardSearchViewModel_HiltModules_KeyModule_ProvideFactory();
}
