/*
 * Supplies the AppInitializer returned by InitializerModule's providePersonaClickInitializer; with
 * no dependencies, one stateless factory object serves every request.
 */
package com.calrivik.android.app.di;

import com.calrivik.android.app.initializers.AppInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata means no scoping is recorded, so each get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InitializerModule_ProvidePersonaClickInitializerFactory implements Factory<AppInitializer> {
  @Override
  public AppInitializer get() {
    return providePersonaClickInitializer();
  }

  // Returns the shared holder instance instead of allocating, since the factory holds no state.
  public static InitializerModule_ProvidePersonaClickInitializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppInitializer providePersonaClickInitializer() {
    return Preconditions.checkNotNullFromProvides(InitializerModule.INSTANCE.providePersonaClickInitializer());
  }

  // Shared stateless factory instance
  private static final class InstanceHolder {
    /**
     * Created when create() first touches InstanceHolder; the JVM's class initialization makes
     * that happen once, even under concurrent calls.
     */
    private static final InitializerModule_ProvidePersonaClickInitializerFactory INSTANCE =
        new InitializerModule_ProvidePersonaClickInitializerFactory();
  }
}
