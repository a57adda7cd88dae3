/*
 * Holds the one shared factory instance that the key module factory's create method hands out.
 */
package com.calrivik.android.ui.returnselectproduct;

public abstract class ProvideFactoryHolder {
    public static final ReturnSelectProductViewModel_HiltModules_KeyModule_ProvideFactory factory = new ReturnSelectProductViewModel_HiltModules_KeyModule_ProvideFactory();
}
