/*
 * Fills the injected fields of OtpVerifyFragment from two FirebaseAnalyticsHelper providers. One
 * feeds the field declared in BaseFragment, set through BaseFragment_MembersInjector, and the
 * other feeds the fragment's own firebaseAnalyticsHelper.
 */
package com.calrivik.android.ui.otpverify;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.ui.base.BaseFragment_MembersInjector;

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
public final class OtpVerifyFragment_MembersInjector implements MembersInjector<OtpVerifyFragment> {
  // Both providers have the same type, so which field each one backs depends only on argument
  // order; swapping them in create() or the constructor would compile and silently swap the
  // fields.
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public OtpVerifyFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<OtpVerifyFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new OtpVerifyFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(OtpVerifyFragment instance) {
    // The base-class field is set before the subclass field. Each get() may return a new or a
    // shared instance, depending on how the binding is scoped.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.otpverify.OtpVerifyFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(OtpVerifyFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
