/*
 * Yields the AppInitializer returned by provideLogger on the InitializerModule singleton, which
 * takes no inputs. The factory is handed out as a single shared instance.
 */
package com.cyrizo.a101.app.data.di;

import com.cyrizo.a101.app.initializers.AppInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InitializerModule_ProvideLoggerFactory implements Factory<AppInitializer> {
  @Override
  public AppInitializer get() {
    return provideLogger();
  }

  public static InitializerModule_ProvideLoggerFactory create() {
    // InstanceHolder is initialised on the first create() call, and class initialisation builds
    // its instance exactly once, so every create() returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static AppInitializer provideLogger() {
    return Preconditions.checkNotNullFromProvides(InitializerModule.INSTANCE.provideLogger());
  }

  private static final class InstanceHolder {
    private static final InitializerModule_ProvideLoggerFactory INSTANCE = new InitializerModule_ProvideLoggerFactory();
  }
}
