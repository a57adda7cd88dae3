/*
 * Holds the single shared KeyModule provide factory, created when this class is first initialized.
 */
package com.calrivik.android.ui.mypersonalinfo;

public abstract class ProvideFactoryHolder {
  public static final MyPersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory();
}
