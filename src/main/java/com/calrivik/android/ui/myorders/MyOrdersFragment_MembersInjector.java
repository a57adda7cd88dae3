/*
 * Sets the two injected FirebaseAnalyticsHelper fields of a MyOrdersFragment. injectMembers pulls
 * one value from each provider per call: the first value goes to the field inherited from
 * BaseFragment through BaseFragment_MembersInjector, the second to the fragment's own field.
 * Whether both fields share one object depends on the providers' bindings.
 */
package com.calrivik.android.ui.myorders;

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
    "KotlinInternalInJava",
    "cast"
})
public final class MyOrdersFragment_MembersInjector implements MembersInjector<MyOrdersFragment> {
  // Feeds the BaseFragment field; the next provider feeds the subclass field of the same type.
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public MyOrdersFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<MyOrdersFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new MyOrdersFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(MyOrdersFragment instance) {
    // The inherited field is set before the subclass field, so superclass members are always
    // filled first.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  // Static so that a component can assign the field directly; the annotation names the exact field
  // this method writes.
  @InjectedFieldSignature("com.calrivik.android.ui.myorders.MyOrdersFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(MyOrdersFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
