/*
 * Fills the injected fields of A101PlusMepProductDetailFragment from two providers. Each
 * injectMembers call takes one value from each provider. The event tracker goes through the base
 * bottom-sheet class's injector, and the FirebaseInterface goes through this class's own static
 * setter.
 */
package com.cyrizo.a101.app.ui.product;

import com.cyrizo.a101.app.base.bottomsheet.A101PlusBaseBottomSheetDialogFragment_MembersInjector;
import com.cyrizo.a101.app.integration.FirebaseInterface;
import com.cyrizo.a101.app.utils.event.EventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class A101PlusMepProductDetailFragment_MembersInjector implements MembersInjector<A101PlusMepProductDetailFragment> {
  public final Provider<EventTracker> eventTrackerProvider;

  public final Provider<FirebaseInterface> firebaseInterfaceProvider;

  public A101PlusMepProductDetailFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<FirebaseInterface> firebaseInterfaceProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.firebaseInterfaceProvider = firebaseInterfaceProvider;
  }

  /**
   * Static factory used in place of the constructor. It only holds the two providers and requests
   * nothing from them until injectMembers runs.
   */
  public static MembersInjector<A101PlusMepProductDetailFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<FirebaseInterface> firebaseInterfaceProvider) {
    return new A101PlusMepProductDetailFragment_MembersInjector(eventTrackerProvider, firebaseInterfaceProvider);
  }

  @Override
  public void injectMembers(A101PlusMepProductDetailFragment instance) {
    // The field inherited from the bottom-sheet base is set first, by that base's own injector,
    // before the field declared on the fragment itself.
    A101PlusBaseBottomSheetDialogFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectFirebaseInterface(instance, firebaseInterfaceProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private and must be visible within this
   * package. The annotation records which field this setter targets.
   */
  @InjectedFieldSignature("com.cyrizo.a101.app.ui.product.A101PlusMepProductDetailFragment.firebaseInterface")
  public static void injectFirebaseInterface(A101PlusMepProductDetailFragment instance,
      FirebaseInterface firebaseInterface) {
    instance.firebaseInterface = firebaseInterface;
  }
}
