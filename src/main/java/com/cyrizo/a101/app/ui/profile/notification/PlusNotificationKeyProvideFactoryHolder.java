/*
 * Holds the one key-provide factory instance. That factory's create() returns this instance on
 * every call.
 */
package com.cyrizo.a101.app.ui.profile.notification;

/**
 * Holds the shared instance of {@link PlusNotificationViewModel_HiltModules_KeyModule_ProvideFactory}.
 */
public abstract class PlusNotificationKeyProvideFactoryHolder {
  public static final PlusNotificationViewModel_HiltModules_KeyModule_ProvideFactory keyProvideFactory = new PlusNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
}
