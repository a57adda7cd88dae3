/*
 * Exposes KeyModule.provide() as a Factory<Boolean> under the HiltViewModelMap.KeySet qualifier.
 * create() returns the shared instance from DeleteAccountReasonDescriptionProvideFactoryHolder,
 * and get() always gives true.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasondescription;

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
public final class DeleteAccountReasonDescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeleteAccountReasonDescriptionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no fields, so one shared instance serves every caller.
    return DeleteAccountReasonDescriptionProvideFactoryHolder.provideFactory;
  }

  public static boolean provide() {
    return DeleteAccountReasonDescriptionViewModel_HiltModules.KeyModule.provide();
  }
}
