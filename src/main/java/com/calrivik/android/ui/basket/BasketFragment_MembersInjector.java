/*
 * Fills the injectable fields of a BasketFragment from two providers of FirebaseAnalyticsHelper.
 * injectMembers first passes the first provider's value to the base-fragment injector, which sets
 * the field the base class declares. It then sets the fragment's own firebaseAnalyticsHelper field
 * through the static helper. Every call to injectMembers asks both providers anew, so whether the
 * two fields hold the same object depends on how the providers are bound.
 */
package com.calrivik.android.ui.basket;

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
public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  // Source for the field inherited from the base fragment, kept apart from the second provider
  // even though both supply the same type.
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public BasketFragment_MembersInjector(Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<BasketFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new BasketFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(BasketFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.basket.BasketFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(BasketFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // This is a direct field write, so the field must stay non-private and keep this exact name,
    // which the annotation above also records.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
