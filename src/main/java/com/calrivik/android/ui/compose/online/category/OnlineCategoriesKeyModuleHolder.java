/*
 * Holds one shared key-set factory for OnlineCategoriesViewModel, which the factory's create()
 * returns on every call.
 */
package com.calrivik.android.ui.compose.online.category;

public abstract class OnlineCategoriesKeyModuleHolder {
  public static final OnlineCategoriesViewModel_HiltModules_KeyModule_ProvideFactory provideFactoryInstance = new OnlineCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();
}
