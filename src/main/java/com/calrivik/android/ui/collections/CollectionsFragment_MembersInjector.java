/*
 * Dagger members injector for CollectionsFragment. It holds one provider per analytics helper
 * field and fills both fields in injectMembers. The inherited analyticsHelper is set through
 * BaseFragment_MembersInjector, and the fragment's own firebaseAnalyticsHelper is set by the
 * static method here.
 */
package com.calrivik.android.ui.collections;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CollectionsFragment_MembersInjector implements MembersInjector<CollectionsFragment> {
  /**
   * Supplies the analyticsHelper field that the base fragment declares.
   */
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public CollectionsFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  /**
   * Static factory producing the same injector the constructor does.
   */
  public static MembersInjector<CollectionsFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new CollectionsFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(CollectionsFragment instance) {
    // Fills the superclass field before the subclass one, calling each provider's get() once.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Writes the field directly, so the field needs at least package visibility.
   */
  @InjectedFieldSignature("com.calrivik.android.ui.collections.CollectionsFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(CollectionsFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
