/*
 * Dagger member injector for ComposeFragment. It holds a provider of FirebaseAnalyticsHelper, and
 * on injectMembers it takes one instance from that provider and assigns it to the fragment's
 * analyticsHelper field through the static injectAnalyticsHelper. The static method can also be
 * called directly with a helper already in hand.
 */
package com.calrivik.android.ui.compose;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ComposeFragment_MembersInjector implements MembersInjector<ComposeFragment> {
  public final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public ComposeFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<ComposeFragment> create(
      Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    return new ComposeFragment_MembersInjector(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(ComposeFragment instance) {
    // Calls get on the provider for each injection, so whether fragments share one helper depends
    // on how the provider is scoped.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.ui.compose.ComposeFragment.analyticsHelper")
  public static void injectAnalyticsHelper(ComposeFragment instance,
      FirebaseAnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
