/*
 * Fills the injectable fields of an OrderSummaryFragment from two providers of the same analytics
 * helper type. One provider feeds the field declared in the base fragment, through the base
 * class's injector. The other feeds the fragment's own field. Each injectMembers call asks each
 * provider once.
 */
package com.calrivik.android.ui.ordersummary;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderSummaryFragment_MembersInjector implements MembersInjector<OrderSummaryFragment> {
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public OrderSummaryFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<OrderSummaryFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new OrderSummaryFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(OrderSummaryFragment instance) {
    // The base-class field is set before the subclass field. Each get call may build a separate
    // helper unless its provider is scoped, so the two fields need not share one instance.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.ordersummary.OrderSummaryFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(OrderSummaryFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Writes the field directly, so it must stay non-private for this assignment to compile.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
