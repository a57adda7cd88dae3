/*
 * Supplies the AppInitializer made by InitializerModule's Adjust provider. The empty scope
 * metadata leaves it unscoped, so each get() asks the module again and may receive a new
 * initializer.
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
public final class InitializerModule_ProvideAdjustInitializerFactory implements Factory<AppInitializer> {
  @Override
  public AppInitializer get() {
    return provideAdjustInitializer();
  }

  public static InitializerModule_ProvideAdjustInitializerFactory create() {
    // This factory has no state, so the instance in AdjustInitializerFactoryHolder is reused.
    return AdjustInitializerFactoryHolder.adjustInitializerFactory;
  }

  public static AppInitializer provideAdjustInitializer() {
    // checkNotNullFromProvides turns a null initializer from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(InitializerModule.INSTANCE.provideAdjustInitializer());
  }
}
