/*
 * Dagger members injector that fills the fragment's analytics helper field. injectMembers asks the
 * provider for an instance on each call and passes it to the static setter, which assigns the
 * field directly, so the field must be reachable from this package.
 */
package com.calrivik.android.ui.returnselectreason;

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
public final class ReturnSelectReasonFragment_MembersInjector implements MembersInjector<ReturnSelectReasonFragment> {
  // Supplies the helper; get is called once per injectMembers call, so whether instances are
  // shared depends on the provider's scope.
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public ReturnSelectReasonFragment_MembersInjector(Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<ReturnSelectReasonFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new ReturnSelectReasonFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ReturnSelectReasonFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  // Static so that generated component code can set the field without building an injector
  // instance.
  @InjectedFieldSignature("com.calrivik.android.ui.returnselectreason.ReturnSelectReasonFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(ReturnSelectReasonFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Plain assignment with no null check; whatever the provider returned is stored on the
    // fragment.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
