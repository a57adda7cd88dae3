/*
 * Fills the injected fields of A101PlusCampaignDetailFragment from two providers. The event
 * tracker is set through the base bottom sheet's injector, then firebaseInterface is set by this
 * class's own static helper. Both providers are read again on each injectMembers call, so each
 * call stores whatever those bindings return at that moment.
 */
package com.cyrizo.a101.app.ui.campaigndetail;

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
public final class A101PlusCampaignDetailFragment_MembersInjector implements MembersInjector<A101PlusCampaignDetailFragment> {
  public final Provider<EventTracker> eventTrackerProvider;

  public final Provider<FirebaseInterface> firebaseInterfaceProvider;

  public A101PlusCampaignDetailFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<FirebaseInterface> firebaseInterfaceProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.firebaseInterfaceProvider = firebaseInterfaceProvider;
  }

  public static MembersInjector<A101PlusCampaignDetailFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<FirebaseInterface> firebaseInterfaceProvider) {
    return new A101PlusCampaignDetailFragment_MembersInjector(eventTrackerProvider, firebaseInterfaceProvider);
  }

  @Override
  public void injectMembers(A101PlusCampaignDetailFragment instance) {
    // The inherited field is injected first, then this class's own field, following the class
    // hierarchy from base to subclass.
    A101PlusBaseBottomSheetDialogFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectFirebaseInterface(instance, firebaseInterfaceProvider.get());
  }

  @InjectedFieldSignature("com.cyrizo.a101.app.ui.campaigndetail.A101PlusCampaignDetailFragment.firebaseInterface")
  public static void injectFirebaseInterface(A101PlusCampaignDetailFragment instance,
      FirebaseInterface firebaseInterface) {
    // The helper is static, like the base class's injectEventTracker used above, so injectors of
    // other classes can reuse it. It writes the field directly, so the field must stay visible to
    // this package.
    instance.firebaseInterface = firebaseInterface;
  }
}
