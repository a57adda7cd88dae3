/*
 * Fills a MyAddressesFragment's injected fields from two providers of FirebaseAnalyticsHelper.
 * injectMembers first sets the base-fragment field through BaseFragment_MembersInjector, then sets
 * the fragment's own firebaseAnalyticsHelper field. Each field comes from a separate provider, so
 * whether both receive the same helper object depends on how those providers are bound.
 */
package com.calrivik.android.ui.myaddresses;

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
public final class MyAddressesFragment_MembersInjector implements MembersInjector<MyAddressesFragment> {
  // Supplies the field declared in the base fragment.
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  // Supplies the fragment's own firebaseAnalyticsHelper field.
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public MyAddressesFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<MyAddressesFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new MyAddressesFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  // Calls get once on each provider per injection; the base field is set before the subclass
  // field.
  @Override
  public void injectMembers(MyAddressesFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  // Writes the field directly, so the field must be visible from this package; the helper is
  // stored as given, null included.
  @InjectedFieldSignature("com.calrivik.android.ui.myaddresses.MyAddressesFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(MyAddressesFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
