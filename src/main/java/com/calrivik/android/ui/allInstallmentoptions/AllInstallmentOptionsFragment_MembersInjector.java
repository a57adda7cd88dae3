/*
 * Fills the fragment's firebaseAnalyticsHelper field from a Provider: create wraps the provider,
 * and injectMembers asks it for an instance and hands that to the static
 * injectFirebaseAnalyticsHelper, which assigns the field directly.
 */
package com.calrivik.android.ui.allInstallmentoptions;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AllInstallmentOptionsFragment_MembersInjector implements MembersInjector<AllInstallmentOptionsFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public AllInstallmentOptionsFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<AllInstallmentOptionsFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new AllInstallmentOptionsFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(AllInstallmentOptionsFragment instance) {
    // Provider.get runs on every injection, so whether instances are shared depends on the
    // provider's binding, not on this class.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.allInstallmentoptions.AllInstallmentOptionsFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(AllInstallmentOptionsFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Direct assignment requires the field to be non-private and visible from this package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
