/*
 * Creates the field-less key-module factory once, when the class initializes, so each create call
 * reuses the same object.
 */
package com.calrivik.android.ui.addpromotion;

// Shared instance returned by AddPromotionViewModel_HiltModules_KeyModule_ProvideFactory.create().
public abstract class AddPromotionKeyModuleFactoryHolder {
    public static final AddPromotionViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new AddPromotionViewModel_HiltModules_KeyModule_ProvideFactory();
}
