/*
 * Holds one shared key-provider factory that the factory's create() returns on every call.
 */
package com.cyrizo.a101.app.ui.hadilegaltext;

public abstract class HadiLegalTextKeyFactoryHolder {
  public static final HadiLegalTextViewModel_HiltModules_KeyModule_ProvideFactory keyProvideFactory = new HadiLegalTextViewModel_HiltModules_KeyModule_ProvideFactory();
}
