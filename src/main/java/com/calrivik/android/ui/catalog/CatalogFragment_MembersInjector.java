/*
 * Fills the injectable fields of a CatalogFragment from two FirebaseAnalyticsHelper providers.
 * injectMembers first sets the base-fragment field through BaseFragment_MembersInjector, then sets
 * the fragment's own firebaseAnalyticsHelper, calling get() on each provider once per injection.
 */
package com.calrivik.android.ui.catalog;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CatalogFragment_MembersInjector implements MembersInjector<CatalogFragment> {
  /**
   * Supplies the analyticsHelper field that BaseFragment_MembersInjector sets.
   */
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * Supplies CatalogFragment's own firebaseAnalyticsHelper field; whether both providers return
   * the same object depends on their bindings.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public CatalogFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<CatalogFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new CatalogFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(CatalogFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.catalog.CatalogFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(CatalogFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // A direct field write, so the field must stay visible to this package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
