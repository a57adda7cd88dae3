/*
 * Fills FaqFragment's injected fields from two FirebaseAnalyticsHelper providers. One feeds the
 * field declared in BaseFragment through that class's injector; the other feeds FaqFragment's own
 * firebaseAnalyticsHelper. injectMembers sets the base-class field first and the subclass field
 * second, pulling a value from each provider at injection time.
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
public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  /**
   * Provider for the BaseFragment field. It stays separate from the one below even though both
   * supply the same type.
   */
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public FaqFragment_MembersInjector(Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<FaqFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new FaqFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.faq.FaqFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(FaqFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // This is a plain field write, so the target field must be accessible from this package. The
    // static method lets other code set this one field without a full injectMembers pass.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
