/*
 * Injects a KapidaFaqFragment's analytics fields for Dagger. Two providers of the same
 * FirebaseAnalyticsHelper type feed two fields: one declared in BaseFragment and set through
 * BaseFragment_MembersInjector, and one declared in KapidaFaqFragment and set by the static setter
 * here. injectMembers sets the superclass field first, then the subclass field.
 */
package com.calrivik.android.ui.faq;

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
public final class KapidaFaqFragment_MembersInjector implements MembersInjector<KapidaFaqFragment> {
  // Feeds BaseFragment's analyticsHelper field, not a field of KapidaFaqFragment itself.
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  // Feeds the field declared on KapidaFaqFragment; each provider is asked separately, so the two
  // fields receive the same helper only if the binding's scope makes them share one.
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public KapidaFaqFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<KapidaFaqFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new KapidaFaqFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(KapidaFaqFragment instance) {
    // The superclass field is set before the subclass field, the same order in which the classes
    // are declared.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.faq.KapidaFaqFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(KapidaFaqFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // A plain field assignment, so the field must stay accessible from this package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
