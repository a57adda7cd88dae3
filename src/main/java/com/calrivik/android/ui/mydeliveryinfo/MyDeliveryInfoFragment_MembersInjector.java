/*
 * Fills the injected fields of a MyDeliveryInfoFragment. injectMembers takes one
 * FirebaseAnalyticsHelper from each of two providers. It writes the first into the field inherited
 * from BaseFragment, through BaseFragment_MembersInjector, and the second into the fragment's own
 * firebaseAnalyticsHelper field. The two providers stay separate even though they share a type, so
 * the two fields may or may not end up holding the same object.
 */
package com.calrivik.android.ui.mydeliveryinfo;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyDeliveryInfoFragment_MembersInjector implements MembersInjector<MyDeliveryInfoFragment> {
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public MyDeliveryInfoFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<MyDeliveryInfoFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new MyDeliveryInfoFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(MyDeliveryInfoFragment instance) {
    // The base-class field is set before the subclass field, and each call to injectMembers asks
    // both providers again rather than reusing values from an earlier call.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.mydeliveryinfo.MyDeliveryInfoFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(MyDeliveryInfoFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Writes the field directly, so the field must stay visible to code in this package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
