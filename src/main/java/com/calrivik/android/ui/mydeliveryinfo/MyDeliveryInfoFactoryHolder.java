/*
 * Keeps a single shared static instance of the key-module provider factory for
 * MyDeliveryInfoViewModel.
 */
package com.calrivik.android.ui.mydeliveryinfo;

public abstract class MyDeliveryInfoFactoryHolder {

    public static final MyDeliveryInfoViewModel_HiltModules_KeyModule_ProvideFactory viewModelKeyModuleFactory = new MyDeliveryInfoViewModel_HiltModules_KeyModule_ProvideFactory();
}
