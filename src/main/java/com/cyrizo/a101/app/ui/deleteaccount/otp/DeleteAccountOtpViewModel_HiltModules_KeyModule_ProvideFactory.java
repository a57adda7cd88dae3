/*
 * Exposes KeyModule.provide() as a Factory<Boolean> under the HiltViewModelMap.KeySet qualifier.
 * create() returns the shared instance from DeleteAccountOtpProvideFactoryHolder, and get() always
 * gives true.
 */
package com.cyrizo.a101.app.ui.deleteaccount.otp;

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
public final class DeleteAccountOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteAccountOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every caller can share this one instance.
    return DeleteAccountOtpProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return DeleteAccountOtpViewModel_HiltModules.KeyModule.provide();
  }
}
