/*
 * Builds SessionManagerImpl from three collaborators, a PlusInterface, a PreferenceHelperImp and
 * an EventTracker, each held as a provider in a final field. Construction only stores the
 * providers; get() resolves all three on every call and passes them to newInstance(), which
 * forwards them to the SessionManagerImpl constructor in the same order.
 */
package com.cyrizo.a101.app.integration;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.utils.event.EventTracker;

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
public final class SessionManagerImpl_Factory implements Factory<SessionManagerImpl> {
  public final Provider<PlusInterface> plusInterfaceProvider;

  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  // Parameter order here, in create() and in newInstance() is plus interface, preference helper,
  // event tracker; keep all three aligned when adding a dependency.
  public SessionManagerImpl_Factory(Provider<PlusInterface> plusInterfaceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.plusInterfaceProvider = plusInterfaceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public SessionManagerImpl get() {
    // Java evaluates the arguments left to right, so the PlusInterface is obtained before the
    // other two.
    return newInstance(plusInterfaceProvider.get(), preferenceHelperProvider.get(), eventTrackerProvider.get());
  }

  public static SessionManagerImpl_Factory create(
      Provider<PlusInterface> plusInterfaceProvider,
      Provider<PreferenceHelperImp> preferenceHelperProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new SessionManagerImpl_Factory(plusInterfaceProvider, preferenceHelperProvider, eventTrackerProvider);
  }

  public static SessionManagerImpl newInstance(PlusInterface plusInterface,
      PreferenceHelperImp preferenceHelper, EventTracker eventTracker) {
    return new SessionManagerImpl(plusInterface, preferenceHelper, eventTracker);
  }
}
