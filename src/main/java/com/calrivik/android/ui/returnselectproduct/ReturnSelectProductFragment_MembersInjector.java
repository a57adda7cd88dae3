/*
 * Fills the injected fields of ReturnSelectProductFragment from two FirebaseAnalyticsHelper
 * providers. One feeds the field declared on BaseFragment, through BaseFragment_MembersInjector.
 * The other feeds the fragment's own firebaseAnalyticsHelper field. create and the constructor
 * only hold the providers, so the fields are written only in injectMembers.
 */
package com.calrivik.android.ui.returnselectproduct;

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
    "rawtypes"
})
public final class ReturnSelectProductFragment_MembersInjector implements MembersInjector<ReturnSelectProductFragment> {
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public ReturnSelectProductFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<ReturnSelectProductFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new ReturnSelectProductFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ReturnSelectProductFragment instance) {
    // Each provider's get runs on every injection. Whether both fields end up with the same helper
    // instance therefore depends on how those providers are scoped.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.returnselectproduct.ReturnSelectProductFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(ReturnSelectProductFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Assigns the field directly, so the field must stay non-private and keep the name given in
    // the signature annotation.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
