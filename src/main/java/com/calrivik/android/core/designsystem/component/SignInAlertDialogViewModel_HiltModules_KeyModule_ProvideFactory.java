/*
 * Dagger factory for KeyModule's key-set entry. get and provide both delegate to
 * KeyModule.provide, so the result is always true, and get boxes it to Boolean. create returns the
 * single stateless instance kept in SignInAlertDialogKeyFactoryHolder.
 */
package com.calrivik.android.core.designsystem.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInAlertDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignInAlertDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SignInAlertDialogKeyFactoryHolder.keyProvideFactory;
  }

  public static boolean provide() {
    return SignInAlertDialogViewModel_HiltModules.KeyModule.provide();
  }
}
