/*
 * Fills a RootFragment's injected fields from two providers: first the base-class analytics field
 * through BaseFragment's injector, then the fragment's own firebaseAnalyticsHelper. Each
 * injectMembers call asks both providers for a value anew.
 */
package com.calrivik.android.ui.root;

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
public final class RootFragment_MembersInjector implements MembersInjector<RootFragment> {
  // Feeds the field declared on BaseFragment.
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  // Feeds RootFragment.firebaseAnalyticsHelper; the two providers share a type but are kept apart,
  // one per field.
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public RootFragment_MembersInjector(Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<RootFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new RootFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(RootFragment instance) {
    // The base-class field goes first, following Dagger's order of injecting superclass members
    // before subclass members.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.root.RootFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(RootFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Plain field write from another class, so the field must not be private.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
