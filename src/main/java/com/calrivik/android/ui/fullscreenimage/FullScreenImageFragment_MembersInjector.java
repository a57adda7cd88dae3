/*
 * Fills the two FirebaseAnalyticsHelper fields of a FullScreenImageFragment from two providers.
 * One provider sets the inherited field through BaseFragment_MembersInjector; the other sets the
 * fragment's own firebaseAnalyticsHelper directly. create and the constructor only store the
 * providers, and nothing is fetched until injectMembers runs, which calls get on each provider
 * once per call.
 */
package com.calrivik.android.ui.fullscreenimage;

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
public final class FullScreenImageFragment_MembersInjector implements MembersInjector<FullScreenImageFragment> {
  // Supplies the value for the base-class field; the next provider supplies the subclass field,
  // and injectMembers fills them in that order.
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public FullScreenImageFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<FullScreenImageFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new FullScreenImageFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(FullScreenImageFragment instance) {
    // The inherited field is set first through BaseFragment's own injector, so the base-class
    // assignment logic lives in one place for every subclass.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.fullscreenimage.FullScreenImageFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(FullScreenImageFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // A plain field assignment with no null check, so firebaseAnalyticsHelper must be reachable
    // from this package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
