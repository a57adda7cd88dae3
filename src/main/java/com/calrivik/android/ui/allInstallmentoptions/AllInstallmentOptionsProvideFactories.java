/*
 * Holds one shared instance of the key-module provide factory, which that factory's create method
 * returns instead of making a new one.
 */
package com.calrivik.android.ui.allInstallmentoptions;

public abstract class AllInstallmentOptionsProvideFactories {
    public static final AllInstallmentOptionsViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new AllInstallmentOptionsViewModel_HiltModules_KeyModule_ProvideFactory();

}
