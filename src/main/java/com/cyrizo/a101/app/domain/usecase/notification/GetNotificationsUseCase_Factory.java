/*
 * Builds GetNotificationsUseCase objects, taking a PlusInterface from a stored provider at the
 * moment each use case is requested. create() or the constructor sets up the provider once; get()
 * then resolves it and passes the result through newInstance().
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
public final class GetNotificationsUseCase_Factory implements Factory<GetNotificationsUseCase> {
  public final Provider<PlusInterface> plusInterfaceProvider;

  public GetNotificationsUseCase_Factory(Provider<PlusInterface> plusInterfaceProvider) {
    this.plusInterfaceProvider = plusInterfaceProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    // The provider is asked again on every get(), so whether use cases share one PlusInterface
    // depends on that provider's binding.
    return newInstance(plusInterfaceProvider.get());
  }

  public static GetNotificationsUseCase_Factory create(
      Provider<PlusInterface> plusInterfaceProvider) {
    return new GetNotificationsUseCase_Factory(plusInterfaceProvider);
  }

  public static GetNotificationsUseCase newInstance(PlusInterface plusInterface) {
    return new GetNotificationsUseCase(plusInterface);
  }
}
