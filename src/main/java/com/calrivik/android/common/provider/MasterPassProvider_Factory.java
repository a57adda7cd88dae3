/*
 * Dagger factory that builds a MasterPassProvider from a Context obtained through a Provider. Its
 * metadata marks the binding as singleton-scoped and the context as the application context. The
 * factory itself does no caching, though: each get reads the provider and calls the constructor
 * again, so the scope is applied outside this class.
 */
package com.calrivik.android.common.provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MasterPassProvider_Factory implements Factory<MasterPassProvider> {
  public final Provider<Context> contextProvider;

  public MasterPassProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MasterPassProvider get() {
    return newInstance(contextProvider.get());
  }

  public static MasterPassProvider_Factory create(Provider<Context> contextProvider) {
    return new MasterPassProvider_Factory(contextProvider);
  }

  // This bypasses the provider for callers that already hold a Context.
  public static MasterPassProvider newInstance(Context context) {
    return new MasterPassProvider(context);
  }
}
