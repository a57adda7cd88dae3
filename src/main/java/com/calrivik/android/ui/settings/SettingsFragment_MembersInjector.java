/*
 * Fills a SettingsFragment's injected fields from two FirebaseAnalyticsHelper providers.
 * injectMembers first sets the field declared on BaseFragment through
 * BaseFragment_MembersInjector, then the fragment's own firebaseAnalyticsHelper field. Each
 * provider is called once per injectMembers call, so whether the two fields end up holding the
 * same instance depends on how the providers are scoped.
 */
package com.calrivik.android.ui.settings;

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
    "KotlinInternalInJava"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  // Supplies the value for the field inherited from BaseFragment, not the one declared on
  // SettingsFragment.
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public SettingsFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new SettingsFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The base-class field is set first, then the subclass field. Each provider.get() here may
    // create a new helper.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  // Static so that the field can be set with a value the caller already holds, without any
  // provider.
  @InjectedFieldSignature("com.calrivik.android.ui.settings.SettingsFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(SettingsFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // A direct field write, so firebaseAnalyticsHelper must stay accessible from this package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
