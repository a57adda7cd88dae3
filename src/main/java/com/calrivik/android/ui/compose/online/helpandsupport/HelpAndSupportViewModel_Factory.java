/*
 * Builds HelpAndSupportViewModel instances for Dagger from a provider of the analytics helper.
 * create and the constructor only store the provider. get asks the provider for a helper at call
 * time and passes it to newInstance, which calls the view model constructor directly, so each get
 * yields a new view model.
 */
package com.calrivik.android.ui.compose.online.helpandsupport;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HelpAndSupportViewModel_Factory implements Factory<HelpAndSupportViewModel> {
  public final Provider<FirebaseAnalyticsHelper> helperProvider;

  public HelpAndSupportViewModel_Factory(Provider<FirebaseAnalyticsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public HelpAndSupportViewModel get() {
    // The provider is read on every call, not when the factory is built, so the provider's own
    // scoping decides whether helpers are shared.
    return newInstance(helperProvider.get());
  }

  public static HelpAndSupportViewModel_Factory create(
      Provider<FirebaseAnalyticsHelper> helperProvider) {
    return new HelpAndSupportViewModel_Factory(helperProvider);
  }

  public static HelpAndSupportViewModel newInstance(FirebaseAnalyticsHelper helper) {
    return new HelpAndSupportViewModel(helper);
  }
}
