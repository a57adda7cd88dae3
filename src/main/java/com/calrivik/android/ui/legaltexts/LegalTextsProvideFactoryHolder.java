/*
 * Holds the one shared key factory instance that the key module factory's create returns.
 */
package com.calrivik.android.ui.legaltexts;

public abstract class LegalTextsProvideFactoryHolder {

  public static final LegalTextsViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new LegalTextsViewModel_HiltModules_KeyModule_ProvideFactory();
}
