/*
 * Holds the one shared factory instance that create() hands out.
 */
package com.calrivik.android.ui.root;

public abstract class ProvideFactoryHolder {
    public static final RootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RootViewModel_HiltModules_KeyModule_ProvideFactory();
}
