/*
 * Fills the single injected field of ReturnSelectProductSheetFragment, firebaseAnalyticsHelper,
 * from one provider. Unlike the fragment's injector, it sets no base-class field. The constructor
 * and create only store the provider; the field is written in injectMembers.
 */
package com.calrivik.android.ui.returnselectproduct;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReturnSelectProductSheetFragment_MembersInjector implements MembersInjector<ReturnSelectProductSheetFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public ReturnSelectProductSheetFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<ReturnSelectProductSheetFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new ReturnSelectProductSheetFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ReturnSelectProductSheetFragment instance) {
    // The provider's get is called on each injection, so the instance received depends on that
    // provider's scope.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.returnselectproduct.ReturnSelectProductSheetFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(ReturnSelectProductSheetFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Writes the field directly, which requires it to stay non-private and to keep the name
    // recorded in the signature annotation.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
