/*
 * Keeps one stateless key-module factory in a static field, so that its create method can return
 * the same object on every call.
 */
package com.calrivik.android.core.designsystem.component;

/**
 * Holds the shared {@link SignInAlertDialogViewModel_HiltModules_KeyModule_ProvideFactory} instance.
 */
public abstract class SignInAlertDialogKeyFactoryHolder {
  public static final SignInAlertDialogViewModel_HiltModules_KeyModule_ProvideFactory keyProvideFactory = new SignInAlertDialogViewModel_HiltModules_KeyModule_ProvideFactory();
}
