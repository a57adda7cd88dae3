/*
 * Injects the step campaign detail fragment's fields from two providers: an event tracker and a
 * Firebase interface. Each injectMembers() call takes one value from each provider. It sets the
 * tracker through the bottom sheet base class's injector, then sets the Firebase field through
 * this class's own static setter.
 */
package com.cyrizo.a101.app.ui.home.fragments.main.stepcampaigndetail;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class A101PlusStepCampaignDetailFragment_MembersInjector implements MembersInjector<A101PlusStepCampaignDetailFragment> {
  public final Provider<EventTracker> eventTrackerProvider;

  public final Provider<FirebaseInterface> firebaseInterfaceProvider;

  public A101PlusStepCampaignDetailFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<FirebaseInterface> firebaseInterfaceProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.firebaseInterfaceProvider = firebaseInterfaceProvider;
  }

  public static MembersInjector<A101PlusStepCampaignDetailFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<FirebaseInterface> firebaseInterfaceProvider) {
    return new A101PlusStepCampaignDetailFragment_MembersInjector(eventTrackerProvider, firebaseInterfaceProvider);
  }

  @Override
  public void injectMembers(A101PlusStepCampaignDetailFragment instance) {
    // The tracker field belongs to the base bottom sheet class, so that class's static setter is
    // reused here instead of assigning it directly.
    A101PlusBaseBottomSheetDialogFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectFirebaseInterface(instance, firebaseInterfaceProvider.get());
  }

  @InjectedFieldSignature("com.cyrizo.a101.app.ui.home.fragments.main.stepcampaigndetail.A101PlusStepCampaignDetailFragment.firebaseInterface")
  public static void injectFirebaseInterface(A101PlusStepCampaignDetailFragment instance,
      FirebaseInterface firebaseInterface) {
    // Static, so a component can set the field without building an injector instance.
    instance.firebaseInterface = firebaseInterface;
  }
}
