/*
 * Fills a CommunicationFragment's injected fields from two providers of FirebaseAnalyticsHelper:
 * one for the field declared in BaseFragment and one for the fragment's own
 * firebaseAnalyticsHelper field. injectMembers asks each provider for a value on every call and
 * writes the base field first, then the subclass field.
 */
package com.calrivik.android.ui.communication;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CommunicationFragment_MembersInjector implements MembersInjector<CommunicationFragment> {
  /**
   * Feeds the analytics helper field that BaseFragment_MembersInjector sets on the base class.
   */
  public final Provider<FirebaseAnalyticsHelper> baseAnalyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public CommunicationFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> baseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.baseAnalyticsHelperProvider = baseAnalyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<CommunicationFragment> create(
      Provider<FirebaseAnalyticsHelper> baseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new CommunicationFragment_MembersInjector(baseAnalyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(CommunicationFragment instance) {
    // Each provider is queried on its own, so whether both fields get the same helper depends on
    // how the provider is bound.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, baseAnalyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Writes the field directly, so it cannot be private; the signature annotation names the field
   * this setter fills.
   */
  @InjectedFieldSignature("com.calrivik.android.ui.communication.CommunicationFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(CommunicationFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
