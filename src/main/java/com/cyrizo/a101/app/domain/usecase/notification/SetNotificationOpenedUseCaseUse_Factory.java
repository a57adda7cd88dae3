/*
 * Builds SetNotificationOpenedUseCaseUse objects, taking their PlusInterface from a provider that
 * is stored at construction and resolved on each request.
 */
package com.cyrizo.a101.app.domain.usecase.notification;

import com.cyrizo.a101.app.integration.PlusInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetNotificationOpenedUseCaseUse_Factory implements Factory<SetNotificationOpenedUseCaseUse> {
  // Held unresolved, so no PlusInterface is fetched until get() runs.
  public final Provider<PlusInterface> plusInterfaceProvider;

  public SetNotificationOpenedUseCaseUse_Factory(Provider<PlusInterface> plusInterfaceProvider) {
    this.plusInterfaceProvider = plusInterfaceProvider;
  }

  @Override
  public SetNotificationOpenedUseCaseUse get() {
    // Each call yields a new use case object.
    return newInstance(plusInterfaceProvider.get());
  }

  public static SetNotificationOpenedUseCaseUse_Factory create(
      Provider<PlusInterface> plusInterfaceProvider) {
    return new SetNotificationOpenedUseCaseUse_Factory(plusInterfaceProvider);
  }

  // Skips the provider entirely, for callers that already hold a PlusInterface.
  public static SetNotificationOpenedUseCaseUse newInstance(PlusInterface plusInterface) {
    return new SetNotificationOpenedUseCaseUse(plusInterface);
  }
}
