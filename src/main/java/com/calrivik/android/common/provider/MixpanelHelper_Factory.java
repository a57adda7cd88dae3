/*
 * Builds MixpanelHelper objects for Dagger. The factory keeps a Provider of MixpanelAPI, and on
 * each get it asks that Provider for an API object and passes it to the helper's constructor.
 * Whether the same API object comes back each time depends on how that Provider is bound.
 */
package com.calrivik.android.common.provider;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MixpanelHelper_Factory implements Factory<MixpanelHelper> {
  public final Provider<MixpanelAPI> mixpanelApiProvider;

  public MixpanelHelper_Factory(Provider<MixpanelAPI> mixpanelApiProvider) {
    this.mixpanelApiProvider = mixpanelApiProvider;
  }

  @Override
  public MixpanelHelper get() {
    return newInstance(mixpanelApiProvider.get());
  }

  public static MixpanelHelper_Factory create(Provider<MixpanelAPI> mixpanelApiProvider) {
    return new MixpanelHelper_Factory(mixpanelApiProvider);
  }

  public static MixpanelHelper newInstance(MixpanelAPI mixpanelApi) {
    return new MixpanelHelper(mixpanelApi);
  }
}
