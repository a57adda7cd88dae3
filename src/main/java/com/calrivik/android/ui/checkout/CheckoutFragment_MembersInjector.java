/*
 * Fills the injected fields of a CheckoutFragment from two providers of FirebaseAnalyticsHelper.
 * injectMembers first passes one provider's value to BaseFragment_MembersInjector for the field
 * inherited from the base fragment. It then sets the fragment's own firebaseAnalyticsHelper,
 * calling get() on each provider once per injection.
 */
package com.calrivik.android.ui.checkout;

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
public final class CheckoutFragment_MembersInjector implements MembersInjector<CheckoutFragment> {
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public CheckoutFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  // Takes its parameters in the same order as the constructor: the first provider feeds the
  // base-class field, the second the fragment's own field.
  public static MembersInjector<CheckoutFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new CheckoutFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(CheckoutFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.checkout.CheckoutFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(CheckoutFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // The field is assigned directly from another class, so it cannot be private in
    // CheckoutFragment.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
