/*
 * Holds the single shared SignInViewModel_HiltModules_KeyModule_ProvideFactory that is handed out
 * in place of new instances.
 */
package com.calrivik.android.ui.signin;

public abstract class SignInKeyModuleProvideFactoryHolder {
  public static final SignInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInViewModel_HiltModules_KeyModule_ProvideFactory();
}
