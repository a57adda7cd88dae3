/*
 * Adapts KeyModule.provide() to a Dagger Factory<Boolean>. Both get() and the static provide()
 * return KeyModule's constant true. create() hands back the single instance from
 * PersonalInfoKeyModuleFactoryHolder.
 */
package com.cyrizo.a101.app.ui.profile.personalinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Reusing one instance works because this factory has no fields.
    return PersonalInfoKeyModuleFactoryHolder.factory;
  }

  public static boolean provide() {
    return PersonalInfoViewModel_HiltModules.KeyModule.provide();
  }
}
