/*
 * Supplies a location SettingsClient built by LocationModule from the application Context. The
 * binding is unscoped, so every get() resolves the context and asks the module for a client again.
 */
package com.calrivik.android.app.di;

import android.content.Context;

import com.google.android.gms.location.SettingsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocationModule_ProvideLocationSettingsFactory implements Factory<SettingsClient> {
  /**
   * This Provider is read on each get() and not at construction, so the context is looked up only
   * when a settings client is needed.
   */
  public final Provider<Context> contextProvider;

  public LocationModule_ProvideLocationSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsClient get() {
    return provideLocationSettings(contextProvider.get());
  }

  public static LocationModule_ProvideLocationSettingsFactory create(
      Provider<Context> contextProvider) {
    // create() makes a new factory on each call, because each one holds its own context provider.
    return new LocationModule_ProvideLocationSettingsFactory(contextProvider);
  }

  public static SettingsClient provideLocationSettings(Context context) {
    // Throws NullPointerException if LocationModule returns null, so injected settings clients are
    // never null.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideLocationSettings(context));
  }
}
