/*
 * Fills RemovedItemsFragment's injected field. injectMembers takes one FirebaseAnalyticsHelper
 * from the provider and writes it into the fragment's firebaseAnalyticsHelper field. The
 * constructor and create only store the provider, so no helper is fetched until injection runs.
 */
package com.calrivik.android.ui.removeditems;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RemovedItemsFragment_MembersInjector implements MembersInjector<RemovedItemsFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public RemovedItemsFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
      this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<RemovedItemsFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new RemovedItemsFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(RemovedItemsFragment instance) {
    // One get call per injection; whether it returns a shared helper depends on how the provider
    // is bound.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.removeditems.RemovedItemsFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(RemovedItemsFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Plain field assignment, so the field has to be reachable from this package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
