/*
 * Sets the firebaseAnalyticsHelper field of an AvailableSlotsFragment from a Provider. The
 * constructor or create stores the provider. Each injectMembers call asks the provider for a value
 * and passes it to the static injectFirebaseAnalyticsHelper, which assigns the field directly, so
 * that field must be reachable from this package.
 */
package com.calrivik.android.ui.availableslots;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;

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
public final class AvailableSlotsFragment_MembersInjector implements MembersInjector<AvailableSlotsFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public AvailableSlotsFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<AvailableSlotsFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new AvailableSlotsFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(AvailableSlotsFragment instance) {
    // get is called on each injection, so whether fragments share one helper depends on how the
    // provider's binding is scoped.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.availableslots.AvailableSlotsFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(AvailableSlotsFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
