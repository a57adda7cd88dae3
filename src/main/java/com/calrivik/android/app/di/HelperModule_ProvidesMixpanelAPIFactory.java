/*
 * Supplies a MixpanelAPI to the dependency graph: each get() pulls the application Context from
 * the stored provider and hands it to HelperModule's providesMixpanelAPI, which does the actual
 * construction.
 */
package com.calrivik.android.app.di;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope and ApplicationContext qualifier are recorded here only as metadata; get()
 * keeps no instance and builds a new one on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelperModule_ProvidesMixpanelAPIFactory implements Factory<MixpanelAPI> {
  public final Provider<Context> contextProvider;

  public HelperModule_ProvidesMixpanelAPIFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelAPI get() {
    return providesMixpanelAPI(contextProvider.get());
  }

  public static HelperModule_ProvidesMixpanelAPIFactory create(
      Provider<Context> contextProvider) {
    return new HelperModule_ProvidesMixpanelAPIFactory(contextProvider);
  }

  public static MixpanelAPI providesMixpanelAPI(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller never receives a null client.
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.providesMixpanelAPI(context));
  }
}
