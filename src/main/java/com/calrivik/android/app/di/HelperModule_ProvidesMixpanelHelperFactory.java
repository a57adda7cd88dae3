/*
 * Supplies a MixpanelHelper by taking a MixpanelAPI from its provider and passing it to
 * HelperModule's providesMixpanelHelper. The MixpanelAPI is resolved only when get() runs, not
 * when the factory is built.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.common.provider.MixpanelHelper;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelperModule_ProvidesMixpanelHelperFactory implements Factory<MixpanelHelper> {
  public final Provider<MixpanelAPI> mixpanelAPIProvider;

  public HelperModule_ProvidesMixpanelHelperFactory(
      Provider<MixpanelAPI> mixpanelAPIProvider) {
    this.mixpanelAPIProvider = mixpanelAPIProvider;
  }

  @Override
  public MixpanelHelper get() {
    // The dependency is fetched afresh on every call, so whatever the provider returns at that
    // moment, cached or new, is what goes to the module.
    return providesMixpanelHelper(mixpanelAPIProvider.get());
  }

  public static HelperModule_ProvidesMixpanelHelperFactory create(
      Provider<MixpanelAPI> mixpanelAPIProvider) {
    return new HelperModule_ProvidesMixpanelHelperFactory(mixpanelAPIProvider);
  }

  // Static entry point usable without a factory instance; a null result from the module is turned
  // into a NullPointerException rather than returned.
  public static MixpanelHelper providesMixpanelHelper(MixpanelAPI mixpanelAPI) {
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.providesMixpanelHelper(mixpanelAPI));
  }
}
