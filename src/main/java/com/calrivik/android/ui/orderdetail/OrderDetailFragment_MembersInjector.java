/*
 * Injects OrderDetailFragment's fields. injectMembers first fills the analytics helper declared on
 * the base fragment, through BaseFragment_MembersInjector, and then sets the fragment's own
 * firebaseAnalyticsHelper field. Each field has its own provider, and each get call happens at
 * injection time. Whether the two fields end up holding one instance or two therefore depends on
 * the bindings behind the providers.
 */
package com.calrivik.android.ui.orderdetail;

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
public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
  // Supplies the base fragment's analytics helper; the two providers supply the same type but are
  // kept separate.
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public OrderDetailFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<OrderDetailFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new OrderDetailFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    // The base-class field is filled first, followed by the subclass field.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.orderdetail.OrderDetailFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(OrderDetailFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Static setter usable without an injector instance; it writes the field directly, so the
    // field must be visible from this package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
