/*
 * Fills the injected fields of CampaignProductListFragment from two FirebaseAnalyticsHelper
 * providers. injectMembers first sets the field declared in BaseFragment through
 * BaseFragment_MembersInjector, then the fragment's own firebaseAnalyticsHelper field. The
 * constructor and create only store the providers. get is called on each provider when injection
 * runs, so each field receives whatever instance its provider hands out at that moment.
 */
package com.calrivik.android.ui.campaignproductlist;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;
import com.calrivik.android.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CampaignProductListFragment_MembersInjector implements MembersInjector<CampaignProductListFragment> {
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public CampaignProductListFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<CampaignProductListFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new CampaignProductListFragment_MembersInjector(analyticsHelperProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(CampaignProductListFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the target field. Because the static method
   * assigns the field directly, that field must stay visible within this package.
   */
  @InjectedFieldSignature("com.calrivik.android.ui.campaignproductlist.CampaignProductListFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(CampaignProductListFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
