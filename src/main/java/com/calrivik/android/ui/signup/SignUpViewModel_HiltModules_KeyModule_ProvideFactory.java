/*
 * Dagger factory for SignUpViewModel's key-set entry; get and provide both delegate to
 * KeyModule.provide, which returns true.
 */
package com.calrivik.android.ui.signup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the static instance held in SignUpViewModelHolder.signUpViewModelProvider instead of
    // constructing a new factory.
    return SignUpViewModelHolder.signUpViewModelProvider;
  }

  public static boolean provide() {
    return SignUpViewModel_HiltModules.KeyModule.provide();
  }
}
