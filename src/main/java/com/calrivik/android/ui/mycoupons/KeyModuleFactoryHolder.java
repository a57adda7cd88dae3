/*
 * Holds one shared instance of the key-module provide factory, which that factory's create method
 * returns on every call.
 */
package com.calrivik.android.ui.mycoupons;

public abstract class KeyModuleFactoryHolder {
    public static final MyCouponsViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new MyCouponsViewModel_HiltModules_KeyModule_ProvideFactory();
}
