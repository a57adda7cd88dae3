/*
 * Dagger members injector for CampaignDetailFragment. It fills two FirebaseAnalyticsHelper fields,
 * each from its own provider. The inherited analyticsHelper is set through
 * BaseFragment_MembersInjector, and the fragment's own firebaseAnalyticsHelper is set by
 * injectFirebaseAnalyticsHelper.
 */
package com.calrivik.android.ui.campaigndetail;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CampaignDetailFragment_MembersInjector implements MembersInjector<CampaignDetailFragment> {
  /**
   * Feeds the field declared on the base fragment.
   */
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public CampaignDetailFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<CampaignDetailFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new CampaignDetailFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(CampaignDetailFragment instance) {
    // Base-class field first, then the subclass field; each provider's get() is called once per
    // injection.
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package.
   */
  @InjectedFieldSignature("com.calrivik.android.ui.campaigndetail.CampaignDetailFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(CampaignDetailFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
