/*
 * Fills both analytics helper fields of a LegalTextsFragment. The field declared in BaseFragment
 * is set through BaseFragment_MembersInjector, and the fragment's own firebaseAnalyticsHelper is
 * set here. Both fields have the same type, so each one gets its own provider.
 */
package com.calrivik.android.ui.legaltexts;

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
public final class LegalTextsFragment_MembersInjector implements MembersInjector<LegalTextsFragment> {
  // Feeds the BaseFragment field. It stays separate from the provider below even though both yield
  // FirebaseAnalyticsHelper.
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public LegalTextsFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<LegalTextsFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new LegalTextsFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(LegalTextsFragment instance) {
    // The base class field is set first, then the subclass field. Each get may return a different
    // instance, depending on the provider's scope.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.legaltexts.LegalTextsFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(LegalTextsFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // This is a direct field write, so the field must stay non-private.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
