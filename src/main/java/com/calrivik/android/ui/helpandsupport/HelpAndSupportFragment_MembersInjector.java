/*
 * Fills the two FirebaseAnalyticsHelper fields of a HelpAndSupportFragment from two providers. One
 * provider sets the inherited field through BaseFragment_MembersInjector; the other sets the
 * fragment's own firebaseAnalyticsHelper directly. The constructor and create only store the
 * providers, and each call to injectMembers calls get once on each provider.
 */
package com.calrivik.android.ui.helpandsupport;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpAndSupportFragment_MembersInjector implements MembersInjector<HelpAndSupportFragment> {
  // Supplies the base-class field; the next provider supplies the subclass field, and
  // injectMembers fills them in that order.
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public HelpAndSupportFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<HelpAndSupportFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new HelpAndSupportFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(HelpAndSupportFragment instance) {
    // The inherited field goes through BaseFragment's injector so every subclass shares the same
    // assignment for it.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.helpandsupport.HelpAndSupportFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(HelpAndSupportFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // A direct field write with no null check, so the field must be reachable from this package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
