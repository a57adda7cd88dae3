/*
 * Holds a single shared key-module factory for the sign-up view model, created when the class
 * loads.
 */
package com.calrivik.android.ui.signup;

public abstract class SignUpViewModelHolder {
  public static final SignUpViewModel_HiltModules_KeyModule_ProvideFactory signUpViewModelProvider = new SignUpViewModel_HiltModules_KeyModule_ProvideFactory();
}
