/*
 * Keeps one shared key factory instance, which the matching factory's create method returns on
 * every call.
 */
package com.calrivik.android.ui.compose.online.helpandsupport.transguide;

public abstract class TransactionGuideKeyProvideFactoryHolder {
  public static final TransactionGuideViewModel_HiltModules_KeyModule_ProvideFactory factory = new TransactionGuideViewModel_HiltModules_KeyModule_ProvideFactory();
}
