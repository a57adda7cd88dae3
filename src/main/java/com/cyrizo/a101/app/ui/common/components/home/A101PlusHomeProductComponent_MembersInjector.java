/*
 * Sets the firebaseInterface and eventTracker fields of an A101PlusHomeProductComponent from two
 * providers. A component is expected to build one injector with create() and call injectMembers()
 * for each view. The static inject methods can also set a single field directly.
 */
package com.cyrizo.a101.app.ui.common.components.home;

import com.cyrizo.a101.app.integration.FirebaseInterface;
import com.cyrizo.a101.app.utils.event.EventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class A101PlusHomeProductComponent_MembersInjector implements MembersInjector<A101PlusHomeProductComponent> {
  /**
   * Each call to injectMembers() calls get() on both providers, so scoping, if any, is decided by
   * the providers rather than here.
   */
  public final Provider<FirebaseInterface> firebaseInterfaceProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public A101PlusHomeProductComponent_MembersInjector(
      Provider<FirebaseInterface> firebaseInterfaceProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.firebaseInterfaceProvider = firebaseInterfaceProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<A101PlusHomeProductComponent> create(
      Provider<FirebaseInterface> firebaseInterfaceProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new A101PlusHomeProductComponent_MembersInjector(firebaseInterfaceProvider, eventTrackerProvider);
  }

  /**
   * Sets firebaseInterface first and eventTracker second. If a provider throws, the fields after
   * it stay unset.
   */
  @Override
  public void injectMembers(A101PlusHomeProductComponent instance) {
    injectFirebaseInterface(instance, firebaseInterfaceProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Writes the field directly, so the target field must not be private to this package.
   */
  @InjectedFieldSignature("com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeProductComponent.firebaseInterface")
  public static void injectFirebaseInterface(A101PlusHomeProductComponent instance,
      FirebaseInterface firebaseInterface) {
    instance.firebaseInterface = firebaseInterface;
  }

  @InjectedFieldSignature("com.cyrizo.a101.app.ui.common.components.home.A101PlusHomeProductComponent.eventTracker")
  public static void injectEventTracker(A101PlusHomeProductComponent instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
