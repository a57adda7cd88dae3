/*
 * Supplies an EventTracker built from a PlusInterface. get draws a PlusInterface from the stored
 * provider and passes it to provideEventTracker. That method calls the shared EventModule.INSTANCE
 * rather than a module object held by the factory, so create needs only the provider.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.integration.PlusInterface;
import com.cyrizo.a101.app.utils.event.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class EventModule_ProvideEventTrackerFactory implements Factory<EventTracker> {
  public final Provider<PlusInterface> plusInterfaceProvider;

  public EventModule_ProvideEventTrackerFactory(Provider<PlusInterface> plusInterfaceProvider) {
    this.plusInterfaceProvider = plusInterfaceProvider;
  }

  @Override
  public EventTracker get() {
    // One PlusInterface is requested per get, so each tracker is built from that call's result.
    return provideEventTracker(plusInterfaceProvider.get());
  }

  public static EventModule_ProvideEventTrackerFactory create(
      Provider<PlusInterface> plusInterfaceProvider) {
    return new EventModule_ProvideEventTrackerFactory(plusInterfaceProvider);
  }

  public static EventTracker provideEventTracker(PlusInterface plusInterface) {
    // Throws a NullPointerException if EventModule returns null, so this path never hands a null
    // tracker to an injector.
    return Preconditions.checkNotNullFromProvides(EventModule.INSTANCE.provideEventTracker(plusInterface));
  }
}
