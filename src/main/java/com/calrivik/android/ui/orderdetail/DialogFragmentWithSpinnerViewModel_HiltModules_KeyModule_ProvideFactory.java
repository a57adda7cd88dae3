/*
 * A factory for the key-set entry contributed by KeyModule.provide, which always yields true. The
 * factory holds no state, so one shared instance serves every caller. create returns that lazily
 * initialized instance, and both get and the static provide defer to KeyModule.provide.
 */
package com.calrivik.android.ui.orderdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DialogFragmentWithSpinnerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DialogFragmentWithSpinnerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DialogFragmentWithSpinnerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested holder on its first access from create, which gives a lazy
   * singleton without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DialogFragmentWithSpinnerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DialogFragmentWithSpinnerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
