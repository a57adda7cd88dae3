/*
 * Fills the firebaseAnalyticsHelper field of a DatePickerFragment for Dagger. create wraps a
 * provider, and injectMembers takes one instance from that provider on each call and hands it to
 * the static setter.
 */
package com.calrivik.android.ui.datepicker;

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
    "KotlinInternalInJava"
})
public final class DatePickerFragment_MembersInjector implements MembersInjector<DatePickerFragment> {
  // Queried on every injectMembers call; whether each get returns a new or a shared helper depends
  // on the binding's scope, not on this class.
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public DatePickerFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<DatePickerFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new DatePickerFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(DatePickerFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.datepicker.DatePickerFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(DatePickerFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // A direct field write, so the field must be accessible from this package; the static form
    // lets a caller that already holds a helper set it without a provider.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
