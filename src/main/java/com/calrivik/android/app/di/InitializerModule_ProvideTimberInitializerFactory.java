/*
 * Supplies the AppInitializer made by InitializerModule's Timber provider. It is unscoped, so each
 * get() asks the module again and may receive a new initializer.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.app.initializers.AppInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitializerModule_ProvideTimberInitializerFactory implements Factory<AppInitializer> {
  @Override
  public AppInitializer get() {
    return provideTimberInitializer();
  }

  public static InitializerModule_ProvideTimberInitializerFactory create() {
    // This factory has no state, so the instance in TimberInitializerFactoryHolder is reused.
    return TimberInitializerFactoryHolder.timberInitializerFactory;
  }

  public static AppInitializer provideTimberInitializer() {
    // A null initializer from the module fails here with NullPointerException and never reaches
    // the caller.
    return Preconditions.checkNotNullFromProvides(InitializerModule.INSTANCE.provideTimberInitializer());
  }
}
