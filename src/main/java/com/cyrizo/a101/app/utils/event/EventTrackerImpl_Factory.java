/*
 * Supplies EventTrackerImpl instances to Dagger. Each get() call pulls a PlusInterface from the
 * held provider and passes it to newInstance, which builds a new tracker, so this factory keeps no
 * tracker of its own. create wraps a provider in a factory, and newInstance lets callers build a
 * tracker directly.
 */
package com.cyrizo.a101.app.utils.event;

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
public final class EventTrackerImpl_Factory implements Factory<EventTrackerImpl> {
  public final Provider<PlusInterface> provider;

  public EventTrackerImpl_Factory(Provider<PlusInterface> provider) {
    this.provider = provider;
  }

  @Override
  public EventTrackerImpl get() {
    return newInstance(provider.get());
  }

  public static EventTrackerImpl_Factory create(Provider<PlusInterface> provider) {
    return new EventTrackerImpl_Factory(provider);
  }

  public static EventTrackerImpl newInstance(PlusInterface plusInterface) {
    return new EventTrackerImpl(plusInterface);
  }
}
