/*
 * Injects MarketActivity's fields from four providers: injectMembers takes a value from each
 * provider, assigns the three base activity fields through the base class injector, and then sets
 * this class's eventTracker field. create() and the constructor only store the providers. Each
 * injectMembers call invokes get() on every provider again, so the binding's scope decides whether
 * instances are shared.
 */
package com.cyrizo.a101.app.ui.markets;

import com.cyrizo.a101.app.base.activity.A101PlusBaseActivity_MembersInjector;
import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;
import com.cyrizo.a101.app.integration.FirebaseInterface;
import com.cyrizo.a101.app.utils.event.EventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MarketActivity_MembersInjector implements MembersInjector<MarketActivity> {
  public final Provider<PreferenceHelperImp> preferenceHelperProvider;

  /**
   * This is a second provider of the same PreferenceHelperImp type, used for a separate base
   * activity field, and the two providers need not return the same object.
   */
  public final Provider<PreferenceHelperImp> preferenceHelperImpProvider;

  public final Provider<FirebaseInterface> firebaseInterfaceProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public MarketActivity_MembersInjector(Provider<PreferenceHelperImp> preferenceHelperProvider,
      Provider<PreferenceHelperImp> preferenceHelperImpProvider,
      Provider<FirebaseInterface> firebaseInterfaceProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.preferenceHelperImpProvider = preferenceHelperImpProvider;
    this.firebaseInterfaceProvider = firebaseInterfaceProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<MarketActivity> create(
      Provider<PreferenceHelperImp> preferenceHelperProvider,
      Provider<PreferenceHelperImp> preferenceHelperImpProvider,
      Provider<FirebaseInterface> firebaseInterfaceProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new MarketActivity_MembersInjector(preferenceHelperProvider, preferenceHelperImpProvider, firebaseInterfaceProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(MarketActivity instance) {
    A101PlusBaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    A101PlusBaseActivity_MembersInjector.injectPreferenceHelperImp(instance, preferenceHelperImpProvider.get());
    A101PlusBaseActivity_MembersInjector.injectFirebaseInterface(instance, firebaseInterfaceProvider.get());
    // Runs after the inherited fields are set, so the subclass field is assigned last.
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  @InjectedFieldSignature("com.cyrizo.a101.app.ui.markets.MarketActivity.eventTracker")
  public static void injectEventTracker(MarketActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
