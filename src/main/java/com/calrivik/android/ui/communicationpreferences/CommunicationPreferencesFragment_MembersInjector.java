/*
 * Fills the injected fields of a CommunicationPreferencesFragment from two providers of
 * FirebaseAnalyticsHelper. injectMembers first sets the helper declared in the base fragment
 * through BaseFragment_MembersInjector, then sets the fragment's own firebaseAnalyticsHelper
 * field. Each provider is asked for a value at injection time, so whether both fields hold the
 * same object depends on how the providers are scoped.
 */
package com.calrivik.android.ui.communicationpreferences;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CommunicationPreferencesFragment_MembersInjector implements
    MembersInjector<CommunicationPreferencesFragment> {
  /**
   * Supplies the analytics helper declared on the base fragment.
   */
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * Supplies the firebaseAnalyticsHelper field declared on CommunicationPreferencesFragment
   * itself.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public CommunicationPreferencesFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<CommunicationPreferencesFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new CommunicationPreferencesFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(CommunicationPreferencesFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.communicationpreferences.CommunicationPreferencesFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(CommunicationPreferencesFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Direct assignment, so this line only compiles while the field is not private and is
    // reachable from this package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
