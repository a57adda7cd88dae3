/*
 * Fills ProfileFragment's injected fields from two FirebaseAnalyticsHelper providers.
 * injectMembers first sets the field declared on the base fragment through
 * BaseFragment_MembersInjector, then the fragment's own firebaseAnalyticsHelper, calling each
 * provider once per injection.
 */
package com.calrivik.android.ui.profile;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Supplies the helper for the base fragment's field, while the next provider supplies
   * ProfileFragment's own field; whether the two return the same object depends on their bindings.
   */
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public ProfileFragment_MembersInjector(Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new ProfileFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The base-class field is set first, then the subclass field.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.profile.ProfileFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(ProfileFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // The field is written directly, so it has to be accessible from this package and cannot be
    // private.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
