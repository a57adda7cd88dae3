/*
 * Fills the injected fields of a SearchFragment from two FirebaseAnalyticsHelper providers.
 * injectMembers pulls one value from each provider. It writes the first through the base
 * fragment's injector and the second through the static field setter below.
 */
package com.calrivik.android.ui.search;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Supplies the value passed to the base fragment's injector; its get method runs anew on every
   * injectMembers call.
   */
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public SearchFragment_MembersInjector(Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new SearchFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Base-class fields are set before the subclass field, so the two providers' get methods run
    // once per injection, in this order.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.search.SearchFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(SearchFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Plain field assignment; the annotation records which field this setter targets.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
