/*
 * Creates the FirebaseAnalyticsHelper from an application Context that is fetched through a
 * Provider only when a helper is requested. The Singleton scope metadata lets the owning component
 * keep one helper, although this factory itself calls the module on every get().
 */
package com.calrivik.android.app.di;

import android.content.Context;

import com.calrivik.android.common.provider.FirebaseAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HelperModule_ProvidesFirebaseAnalyticsHelperFactory implements Factory<FirebaseAnalyticsHelper> {
  /**
   * The context is read on every get(), so it is resolved when a helper is needed and not when the
   * factory is built.
   */
  public final Provider<Context> contextProvider;

  public HelperModule_ProvidesFirebaseAnalyticsHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsHelper get() {
    // The Context is resolved first and then passed on, so a failure in the context provider
    // surfaces here before the module is called.
    return providesFirebaseAnalyticsHelper(contextProvider.get());
  }

  /**
   * This factory carries a dependency, so unlike the holder-backed factories, create() allocates a
   * new one on each call.
   */
  public static HelperModule_ProvidesFirebaseAnalyticsHelperFactory create(
      Provider<Context> contextProvider) {
    return new HelperModule_ProvidesFirebaseAnalyticsHelperFactory(contextProvider);
  }

  public static FirebaseAnalyticsHelper providesFirebaseAnalyticsHelper(Context context) {
    // A null helper from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HelperModule.INSTANCE.providesFirebaseAnalyticsHelper(context));
  }
}
