/*
 * Dagger members injector that fills two analytics-helper fields of OrderRateFragment from their
 * providers: one declared in BaseFragment, one in the fragment itself. The providers are held from
 * construction, and each injectMembers call asks both again.
 */
package com.calrivik.android.ui.orderrate;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderRateFragment_MembersInjector implements MembersInjector<OrderRateFragment> {
  /**
   * Feeds the inherited BaseFragment field. It has the same type as the next provider, so only
   * argument order in the constructor and in create tells the two apart.
   */
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * Feeds OrderRateFragment's own firebaseAnalyticsHelper field.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public OrderRateFragment_MembersInjector(Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  /**
   * Static entry point for component code; it returns a new injector on each call and injects
   * nothing itself.
   */
  public static MembersInjector<OrderRateFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new OrderRateFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(OrderRateFragment instance) {
    // The inherited field is set before the subclass field. Each provider is asked separately, so
    // the two fields need not hold the same instance.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.orderrate.OrderRateFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(OrderRateFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Assigns the field directly, so it must stay visible from this package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
