/*
 * Holds one shared, field-less KeyModule ProvideFactory, so every call to that factory's create()
 * returns the same object.
 */
package com.cyrizo.a101.app.ui.register;

// Shared instance returned by RegisterCompleteViewModel_HiltModules_KeyModule_ProvideFactory.create()
public abstract class RegisterCompleteKeyModuleFactoryHolder {
  public static final RegisterCompleteViewModel_HiltModules_KeyModule_ProvideFactory keyModuleProvideFactory = new RegisterCompleteViewModel_HiltModules_KeyModule_ProvideFactory();
}
