/*
 * Holds the one shared KeyModule provide factory, which is created when this class is first
 * loaded.
 */
package com.calrivik.android.ui.compose.online.category.detail;

public abstract class KeyModuleProvideFactoryHolder {
    public static final CategoryDetailViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new CategoryDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
