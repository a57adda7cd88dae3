/*
 * Injects the barcode fragment's analytics helpers. One helper goes into a base-fragment field and
 * one into the fragment's own field, each from its own provider.
 */
package com.calrivik.android.ui.barcode;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BarcodeFragment_MembersInjector implements MembersInjector<BarcodeFragment> {
  /**
   * Supplies the helper for the base fragment's analyticsHelper field.
   */
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  /**
   * Supplies the helper for BarcodeFragment.firebaseAnalyticsHelper; it has the same type as the
   * other provider but is kept separate.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public BarcodeFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<BarcodeFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new BarcodeFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(BarcodeFragment instance) {
    // The base-class field is set first, then the subclass field; get() is called once for each
    // field on every injection.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.barcode.BarcodeFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(BarcodeFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Direct field write, so the field must be visible from this package.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
