/*
 * Dagger factory for the Boolean that Hilt's view-model key set binding receives for the sign-in
 * view model; both get() and provide() delegate to KeyModule.provide().
 */
package com.calrivik.android.ui.signin;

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
public final class SignInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No allocation happens here; every caller gets the same INSTANCE from the holder class.
    return SignInKeyModuleProvideFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignInViewModel_HiltModules.KeyModule.provide();
  }
}
