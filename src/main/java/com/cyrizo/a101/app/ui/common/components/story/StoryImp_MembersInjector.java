/*
 * Fills the firebaseInterface and eventTracker fields of an already-built StoryImp for Dagger. The
 * constructor or create stores one provider per field. injectMembers then takes one value from
 * each provider and passes it to a static setter, which assigns the field directly.
 */
package com.cyrizo.a101.app.ui.common.components.story;

import com.cyrizo.a101.app.integration.FirebaseInterface;
import com.cyrizo.a101.app.utils.event.EventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class StoryImp_MembersInjector implements MembersInjector<StoryImp> {
  public final Provider<FirebaseInterface> firebaseInterfaceProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public StoryImp_MembersInjector(Provider<FirebaseInterface> firebaseInterfaceProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.firebaseInterfaceProvider = firebaseInterfaceProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<StoryImp> create(
      Provider<FirebaseInterface> firebaseInterfaceProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new StoryImp_MembersInjector(firebaseInterfaceProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(StoryImp instance) {
    // Each call asks the providers again, so whether two StoryImp instances share a
    // FirebaseInterface or EventTracker depends on how those providers are scoped. The Firebase
    // field is set before the tracker.
    injectFirebaseInterface(instance, firebaseInterfaceProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * The setter is static so the field can be set without an injector instance. The annotation
   * names the exact field it writes.
   */
  @InjectedFieldSignature("com.cyrizo.a101.app.ui.common.components.story.StoryImp.firebaseInterface")
  public static void injectFirebaseInterface(StoryImp instance,
      FirebaseInterface firebaseInterface) {
    instance.firebaseInterface = firebaseInterface;
  }

  @InjectedFieldSignature("com.cyrizo.a101.app.ui.common.components.story.StoryImp.eventTracker")
  public static void injectEventTracker(StoryImp instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
