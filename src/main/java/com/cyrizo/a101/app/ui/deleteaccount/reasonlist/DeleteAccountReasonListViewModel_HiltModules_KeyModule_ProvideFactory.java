/*
 * Supplies the key-set marker for DeleteAccountReasonListViewModel as a Dagger factory by
 * delegating to KeyModule.provide(). create() returns the single instance kept in
 * DeleteAccountReasonListKeyFactoryHolder.
 */
package com.cyrizo.a101.app.ui.deleteaccount.reasonlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class DeleteAccountReasonListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide() to satisfy Factory<Boolean>.
    return provide();
  }

  public static DeleteAccountReasonListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return DeleteAccountReasonListKeyFactoryHolder.keyProvideFactory;
  }

  public static boolean provide() {
    return DeleteAccountReasonListViewModel_HiltModules.KeyModule.provide();
  }
}
