/*
 * Supplies a FusedLocationProviderClient built by LocationModule from the application Context. The
 * binding is unscoped, so every get() resolves the context and asks the module for a client again.
 */
package com.calrivik.android.app.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocationModule_LocationProviderFactory implements Factory<FusedLocationProviderClient> {
  /**
   * This Provider is read on each get() and not at construction, so the context is looked up only
   * when a client is needed.
   */
  public final Provider<Context> contextProvider;

  public LocationModule_LocationProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return locationProvider(contextProvider.get());
  }

  public static LocationModule_LocationProviderFactory create(Provider<Context> contextProvider) {
    // create() makes a new factory on each call, because each one holds its own context provider.
    return new LocationModule_LocationProviderFactory(contextProvider);
  }

  public static FusedLocationProviderClient locationProvider(Context context) {
    // Throws NullPointerException if LocationModule returns null, so injected clients are never
    // null.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.locationProvider(context));
  }
}
