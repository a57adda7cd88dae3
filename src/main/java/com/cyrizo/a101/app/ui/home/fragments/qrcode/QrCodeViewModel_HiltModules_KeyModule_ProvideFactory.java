/*
 * Supplies the key-set marker value of the QrCodeViewModel key module by delegating to
 * KeyModule.provide().
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QrCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true marker into a Boolean.
    return provide();
  }

  public static QrCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared holder instance instead of allocating a new factory on each call.
    return QrCodeKeyFactoryHolder.factory;
  }

  public static boolean provide() {
    return QrCodeViewModel_HiltModules.KeyModule.provide();
  }
}
