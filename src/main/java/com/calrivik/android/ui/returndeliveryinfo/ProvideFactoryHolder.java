/*
 * Creates the single key-module provide factory once, when this holder class is first initialised,
 * so that its create method can return it.
 */
package com.calrivik.android.ui.returndeliveryinfo;

public abstract class ProvideFactoryHolder {
    public static final ReturnDeliveryInfoViewModel_HiltModules_KeyModule_ProvideFactory factory;

    static {
        factory = new ReturnDeliveryInfoViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
