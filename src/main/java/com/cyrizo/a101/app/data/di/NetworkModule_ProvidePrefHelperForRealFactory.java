/*
 * Builds a PreferenceHelperImp for the dependency graph. get() pulls a Context from the stored
 * provider and passes it to NetworkModule.providePrefHelperForReal, which is reached through the
 * module's shared INSTANCE. The create method builds the factory, and the static helper lets a
 * caller that already holds a Context skip the factory object.
 */
package com.cyrizo.a101.app.data.di;

import android.content.Context;

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvidePrefHelperForRealFactory implements Factory<PreferenceHelperImp> {
  public final Provider<Context> contextProvider;

  public NetworkModule_ProvidePrefHelperForRealFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceHelperImp get() {
    return providePrefHelperForReal(contextProvider.get());
  }

  public static NetworkModule_ProvidePrefHelperForRealFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidePrefHelperForRealFactory(contextProvider);
  }

  public static PreferenceHelperImp providePrefHelperForReal(Context context) {
    // A null result from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePrefHelperForReal(context));
  }
}
