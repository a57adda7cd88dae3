/*
 * Supplies the MasterPassProvider by handing the ApplicationContext-qualified Context to
 * ProviderModule.provideMasterPassProvider. Each get() resolves the context and calls the module
 * again, and this class keeps no built instance between calls.
 */
package com.calrivik.android.app.di;

import android.content.Context;

import com.calrivik.android.common.provider.MasterPassProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProviderModule_ProvideMasterPassProviderFactory implements Factory<MasterPassProvider> {
  // Must resolve to the application Context named by the qualifier.
  public final Provider<Context> contextProvider;

  public ProviderModule_ProvideMasterPassProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MasterPassProvider get() {
    return provideMasterPassProvider(contextProvider.get());
  }

  public static ProviderModule_ProvideMasterPassProviderFactory create(
      Provider<Context> contextProvider) {
    return new ProviderModule_ProvideMasterPassProviderFactory(contextProvider);
  }

  public static MasterPassProvider provideMasterPassProvider(Context context) {
    // A null module result fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProviderModule.INSTANCE.provideMasterPassProvider(context));
  }
}
