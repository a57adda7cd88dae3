/*
 * Supplies the DataStoreHelper used as app preferences by resolving the application Context
 * through its provider and passing it to PersistenceModule's provideAppPreferences. get()
 * delegates to the static method, so both paths share the same null check.
 */
package com.calrivik.android.app.di;

import android.content.Context;

import com.calrivik.android.data.local.DataStoreHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier marks the Context as the application one, not an Activity's;
 * the Singleton scope is recorded, yet get() holds no cached instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersistenceModule_ProvideAppPreferencesFactory implements Factory<DataStoreHelper> {
  public final Provider<Context> contextProvider;

  public PersistenceModule_ProvideAppPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreHelper get() {
    return provideAppPreferences(contextProvider.get());
  }

  public static PersistenceModule_ProvideAppPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PersistenceModule_ProvideAppPreferencesFactory(contextProvider);
  }

  public static DataStoreHelper provideAppPreferences(Context context) {
    // A null from the module raises NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideAppPreferences(context));
  }
}
