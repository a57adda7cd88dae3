/*
 * Supplies the AppInitializer made by InitializerModule's Firebase provider. It is unscoped, so
 * each get() asks the module again and may receive a new initializer.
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
public final class InitializerModule_ProvideFirebaseInitializerFactory implements Factory<AppInitializer> {
  @Override
  public AppInitializer get() {
    return provideFirebaseInitializer();
  }

  public static InitializerModule_ProvideFirebaseInitializerFactory create() {
    // This factory has no state, so the instance in FirebaseInitializerFactoryHolder is reused.
    return FirebaseInitializerFactoryHolder.firebaseInitializerFactory;
  }

  public static AppInitializer provideFirebaseInitializer() {
    // A null initializer from the module fails here with NullPointerException and never reaches
    // the caller.
    return Preconditions.checkNotNullFromProvides(InitializerModule.INSTANCE.provideFirebaseInitializer());
  }
}
