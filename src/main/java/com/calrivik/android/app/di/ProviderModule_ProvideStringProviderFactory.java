/*
 * Yields the StringProvider that ProviderModule.provideStringProvider builds from the
 * ApplicationContext-qualified Context. It shares that context binding with the MasterPassProvider
 * factory. get() resolves the context and builds on every call.
 */
package com.calrivik.android.app.di;

import android.content.Context;

import com.calrivik.android.common.provider.StringProvider;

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
public final class ProviderModule_ProvideStringProviderFactory implements Factory<StringProvider> {
  // Must supply the ApplicationContext-qualified Context.
  public final Provider<Context> contextProvider;

  public ProviderModule_ProvideStringProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringProvider get() {
    return provideStringProvider(contextProvider.get());
  }

  public static ProviderModule_ProvideStringProviderFactory create(
      Provider<Context> contextProvider) {
    return new ProviderModule_ProvideStringProviderFactory(contextProvider);
  }

  public static StringProvider provideStringProvider(Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ProviderModule.INSTANCE.provideStringProvider(context));
  }
}
