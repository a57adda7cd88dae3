/*
 * Holds the one shared key-module factory instance that the factory's create() method hands back
 * on every call.
 */
package com.calrivik.android.ui.compose.online.kurban;

public abstract class KurbanInformationProvideFactoryHolder {
  public static final KurbanInformationViewModel_HiltModules_KeyModule_ProvideFactory factory = new KurbanInformationViewModel_HiltModules_KeyModule_ProvideFactory();
}
