/*
 * Exposes KeyModule.provide() as a Factory<Boolean> for the key-set binding. It keeps no state, so
 * create() returns the one shared instance from NoteViewModelKeyFactoryHolder, and both get() and
 * provide() always yield true.
 */
package com.calrivik.android.ui.note;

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
public final class NoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return NoteViewModelKeyFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoteViewModel_HiltModules.KeyModule.provide();
  }
}
