/*
 * Fills the single injected field of TomPayBottomSheet, the analytics helper, from a provider.
 * injectMembers() resolves the provider on each call and passes the value to the static setter,
 * which can also be called directly with a ready value.
 */
package com.calrivik.android.ui.checkout;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TomPayBottomSheet_MembersInjector implements MembersInjector<TomPayBottomSheet> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public TomPayBottomSheet_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<TomPayBottomSheet> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new TomPayBottomSheet_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(TomPayBottomSheet instance) {
    // The provider is asked again on every call, so two sheets may receive distinct helpers,
    // depending on what the provider returns.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes.
   */
  @InjectedFieldSignature("com.calrivik.android.ui.checkout.TomPayBottomSheet.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(TomPayBottomSheet instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // A plain field write that overwrites any earlier value and does not reject null; it compiles
    // only because the field is visible to this class in the same package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
