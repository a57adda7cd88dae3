/*
 * Fills the order tracking fragment's two analytics fields from two providers. injectMembers first
 * sets the helper field inherited from the base fragment through BaseFragment_MembersInjector,
 * then sets this class's own firebaseAnalyticsHelper field. Each call asks both providers again,
 * so whether the two fields end up holding the same helper depends on how the providers are
 * scoped.
 */
package com.calrivik.android.ui.ordertracking;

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
public final class OrderTrackingFragment_MembersInjector implements MembersInjector<OrderTrackingFragment> {
  // Supplies the helper for the field declared in the base fragment.
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public OrderTrackingFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<OrderTrackingFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new OrderTrackingFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  // Sets the base-class field first, then the subclass field; each provider's get is called once
  // per injection.
  @Override
  public void injectMembers(OrderTrackingFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  // Assigns the field directly, so the field must be visible from this package; the annotation
  // names the field it targets.
  @InjectedFieldSignature("com.calrivik.android.ui.ordertracking.OrderTrackingFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(OrderTrackingFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
