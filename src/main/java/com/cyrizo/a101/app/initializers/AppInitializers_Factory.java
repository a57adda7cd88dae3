/*
 * Builds AppInitializers from a set of AppInitializer objects supplied by one provider, so the
 * whole collection arrives as a single Set value on each get().
 */
package com.cyrizo.a101.app.initializers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppInitializers_Factory implements Factory<AppInitializers> {
  public final Provider<Set<AppInitializer>> appInitializerSetProvider;

  public AppInitializers_Factory(Provider<Set<AppInitializer>> appInitializerSetProvider) {
    this.appInitializerSetProvider = appInitializerSetProvider;
  }

  @Override
  public AppInitializers get() {
    // The set is fetched from the provider at call time and handed as is to newInstance(), which
    // passes it to the AppInitializers constructor.
    return newInstance(appInitializerSetProvider.get());
  }

  public static AppInitializers_Factory create(
      Provider<Set<AppInitializer>> appInitializerSetProvider) {
    return new AppInitializers_Factory(appInitializerSetProvider);
  }

  public static AppInitializers newInstance(Set<AppInitializer> initializers) {
    return new AppInitializers(initializers);
  }
}
