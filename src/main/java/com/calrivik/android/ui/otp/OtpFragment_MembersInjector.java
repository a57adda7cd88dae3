/*
 * Sets OtpFragment's analytics helper field from a provider. injectMembers asks the provider once
 * per call and writes the result through the static injectFirebaseAnalyticsHelper, which assigns
 * the field directly, so the field must be visible from this package.
 */
package com.calrivik.android.ui.otp;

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
    "rawtypes"
})
public final class OtpFragment_MembersInjector implements MembersInjector<OtpFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public OtpFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<OtpFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new OtpFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  // Each injection takes a fresh value from the provider; whether it is the same helper as before
  // depends on the provider's scope.
  @Override
  public void injectMembers(OtpFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  // The annotation names the target field; the static form lets a caller set the field with a
  // helper it already holds.
  @InjectedFieldSignature("com.calrivik.android.ui.otp.OtpFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(OtpFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
