/*
 * Fills the injected fields of a ReturnDeliveryInfoFragment from two providers of
 * FirebaseAnalyticsHelper: one for the field declared in its base fragment, one for the fragment's
 * own field. The create method builds the injector. Each injectMembers call asks both providers
 * again, so the providers' scoping decides whether the two fields share one helper.
 */
package com.calrivik.android.ui.returndeliveryinfo;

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
public final class ReturnDeliveryInfoFragment_MembersInjector implements MembersInjector<ReturnDeliveryInfoFragment> {
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public ReturnDeliveryInfoFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<ReturnDeliveryInfoFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new ReturnDeliveryInfoFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ReturnDeliveryInfoFragment instance) {
    // The base class field is set before the subclass field, through the base class's own
    // injector.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  // Writes the field directly, so the field cannot be private; the annotation records which field
  // this method fills.
  @InjectedFieldSignature("com.calrivik.android.ui.returndeliveryinfo.ReturnDeliveryInfoFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(ReturnDeliveryInfoFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
