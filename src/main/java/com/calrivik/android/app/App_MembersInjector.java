/*
 * Fills an App's initializers field from a provider. injectMembers pulls one AppInitializers from
 * the provider on each call and writes it through the static helper. That helper can also be
 * called directly when a value is already in hand.
 */
package com.calrivik.android.app;

import com.calrivik.android.app.initializers.AppInitializers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  public final Provider<AppInitializers> initializersProvider;

  public App_MembersInjector(Provider<AppInitializers> initializersProvider) {
    this.initializersProvider = initializersProvider;
  }

  public static MembersInjector<App> create(Provider<AppInitializers> initializersProvider) {
    return new App_MembersInjector(initializersProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectInitializers(instance, initializersProvider.get());
  }

  @InjectedFieldSignature("com.calrivik.android.app.App.initializers")
  public static void injectInitializers(App instance, AppInitializers initializers) {
    // Writes the field directly, so App.initializers must be reachable from this package. Each
    // injection overwrites any earlier value.
    instance.initializers = initializers;
  }
}
