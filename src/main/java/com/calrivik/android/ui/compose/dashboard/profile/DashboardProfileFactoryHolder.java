/*
 * Keeps one shared profile key-module factory instance, which that factory's create() hands back
 * on every call.
 */
package com.calrivik.android.ui.compose.dashboard.profile;

/**
 * Factory holder for [DashboardProfileViewModel].
 */
public abstract class DashboardProfileFactoryHolder {
    public static final DashboardProfileViewModel_HiltModules_KeyModule_ProvideFactory keyModuleFactory =
            new DashboardProfileViewModel_HiltModules_KeyModule_ProvideFactory();
}
