/*
 * Dagger factory for PlusNotificationViewModel's key-set entry. get() and provide() both defer to
 * KeyModule.provide(), so they return true. create() returns the instance held in
 * PlusNotificationKeyProvideFactoryHolder rather than a new one, which works because this factory
 * has no fields.
 */
package com.cyrizo.a101.app.ui.profile.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlusNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlusNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PlusNotificationKeyProvideFactoryHolder.keyProvideFactory;
  }

  public static boolean provide() {
    return PlusNotificationViewModel_HiltModules.KeyModule.provide();
  }
}
