/*
 * Holds the one shared key-module factory instance that the store information factory's create()
 * returns.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation;

public abstract class KurbanStoreInformationProvideFactoryHolder {
  public static final KurbanStoreInformationViewModel_HiltModules_KeyModule_ProvideFactory factory = new KurbanStoreInformationViewModel_HiltModules_KeyModule_ProvideFactory();
}
