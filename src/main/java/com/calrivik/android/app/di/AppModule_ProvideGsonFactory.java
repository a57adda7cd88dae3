/*
 * Supplies the app's Gson by calling AppModule's provider. get() calls the provider on every use,
 * so the Singleton scope marker tells the component to cache one instance.
 */
package com.calrivik.android.app.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static AppModule_ProvideGsonFactory create() {
    // This factory has no state, so the instance kept in GsonFactoryHolder is reused.
    return GsonFactoryHolder.gsonFactory;
  }

  public static Gson provideGson() {
    // A null result from the provider becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGson());
  }
}
