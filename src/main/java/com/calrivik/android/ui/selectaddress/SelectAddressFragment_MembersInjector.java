/*
 * Performs field injection for SelectAddressFragment by copying one FirebaseAnalyticsHelper from a
 * provider into the fragment's firebaseAnalyticsHelper field. The provider is given at
 * construction.
 */
package com.calrivik.android.ui.selectaddress;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SelectAddressFragment_MembersInjector implements MembersInjector<SelectAddressFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public SelectAddressFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<SelectAddressFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new SelectAddressFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SelectAddressFragment instance) {
    // Fetches a helper from the provider on each call and assigns it through the static method
    // below.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.selectaddress.SelectAddressFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(SelectAddressFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Writes the field directly, so the field must not be private.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
